/*
 * Shows the trainings of one program as a list, or a placeholder when there are none. renderView
 * prepares the toolbar's up button, a vertical RecyclerView with a drawable divider, and an
 * AutoAdapter whose item taps go to the presenter. Once injection finishes, the activity attaches
 * to the presenter, which calls back into the list, placeholder and title methods. A chosen
 * training opens DetailTrainingActivity, carried as a Parcels-wrapped intent extra.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.bravodex.autoadapter.AutoAdapter;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.activities.BaseActivity;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;
import de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining.DetailTrainingActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

@LayoutResourceId(R.layout.fragment_detail_program)
@PerActivity
public class DetailProgramScreenActivity extends BaseActivity<DetailProgramScreenComponent, DetailProgramScreenPresenter> implements DetailProgramScreenView {
    private RecyclerView mTrainingList;
    private AutoAdapter mAutoAdapter;
    private View mPlaceholder;

    @Override
    public DetailProgramScreenComponent provideComponent() {
        // Each call builds a new component from the application's AppComponent; because the
        // presenter is cached per component, sharing holds only within one component.
        return DaggerDetailProgramScreenComponent.builder().appComponent(((App) getApplication()).getComponent()).build();
    }

    @Override
    protected void renderView(Bundle savedInstanceState) {
        initToolbar();

        mPlaceholder = findViewById(R.id.lPlaceholder);
        mTrainingList = findViewById(R.id.rvDetailProgramList);
        mTrainingList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_item_decoration);
        dividerItemDecoration.setDrawable(drawable);
        mTrainingList.addItemDecoration(dividerItemDecoration);
        mAutoAdapter = new AutoAdapter();
        // A tap is routed by renderer class; the listener casts the tapped object back to
        // TrainingRenderer and passes its public model to the presenter.
        mAutoAdapter.bindListener(TrainingRenderer.class, info -> mPresenter.onTrainingSelected(((TrainingRenderer) info.object).trainingModel));

        mTrainingList.setAdapter(mAutoAdapter);
    }

    /**
     * Wraps each model in a renderer, keeping list order; an empty input gives an empty list.
     */
    private List<TrainingRenderer> convertToRenderer(List<TrainingModel> trainings) {
        List<TrainingRenderer> trainingRenderers = new ArrayList<>();

        for (TrainingModel training : trainings) {
            trainingRenderers.add(new TrainingRenderer(this, training));
        }

        return trainingRenderers;
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null when the theme or layout provides no action bar, and
        // then the up button is simply not shown.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onInjectionFinished(Bundle bundle) {
        // Attaching can lead the presenter to call showTrainingList and the placeholder methods,
        // which use the views and adapter set up in renderView, so those must exist by this point.
        mPresenter.attach(this);
    }

    @Override
    public void startDetailActivity(TrainingModel trainingModel) {
        Intent intent = new Intent(this, DetailTrainingActivity.class);
        // Parcels.wrap turns the model into a Parcelable so it fits in the intent; the receiving
        // screen has to read it under this same key.
        intent.putExtra("TRAINING_MODEL", Parcels.wrap(trainingModel));
        startActivity(intent);
    }

    @Override
    public void showTrainingList(List<TrainingModel> trainings) {
        // addAll appends to whatever the adapter already holds, then the whole list is redrawn.
        mAutoAdapter.addAll(convertToRenderer(trainings));
        mAutoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showPlaceholder() {
        // The list and the placeholder are always toggled together, so exactly one of them is
        // visible.
        mTrainingList.setVisibility(View.GONE);
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlaceholder() {
        mTrainingList.setVisibility(View.VISIBLE);
        mPlaceholder.setVisibility(View.GONE);
    }
}
