/*
 * Shows the list of training programs and passes taps on it to the presenter. The fragment builds
 * its component from the host's HomeScreenComponent, attaches itself to the injected presenter
 * once injection ends, and sets up the RecyclerView when its root view exists. The presenter then
 * calls back through ProgramScreenView to fill the list, show or hide the placeholder, and open or
 * close a progress dialog. A tapped row goes to the presenter, which asks the fragment to open
 * DetailProgramScreenActivity with that model.
 */
package de.bridavio.promanagement.presentation.home.program;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravodex.autoadapter.AutoAdapter;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.custom.adapters.ProgramAdapter;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.presentation.home.HasLoading;
import de.bridavio.promanagement.presentation.home.HomeScreenComponent;
import de.bridavio.promanagement.presentation.home.program.detailProgram.DetailProgramScreenActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

@LayoutResourceId(R.layout.fragment_program)
@PerFragment
public class ProgramScreenFragment extends BaseFragment<ProgramScreenComponent, ProgramScreenPresenter> implements ProgramScreenView, HasLoading {

    private RecyclerView mProgramList;
    private ProgramAdapter mProgramAdapter;
    private AutoAdapter mAutoAdapter;
    private List<ProgramModel> mProgramModelList;
    private View mPlaceholder;
    private ProProgressDialog mProgressDialog;
    private boolean isLoading;


    @Override
    protected void onInjectionFinished() {
        // mPresenter is set by injection, so attach has to come after it. Once attached, the
        // presenter can call back into this view.
        mPresenter.attach(this);
    }

    @Override
    protected void onRootViewCreated(Bundle savedInstanceState) {
        mPlaceholder = findViewById(R.id.lPlaceholder);
        mProgramList = (RecyclerView) findViewById(R.id.rvProgramList);
        mProgramList.setLayoutManager(new LinearLayoutManager(mLastContext));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mLastContext, DividerItemDecoration.VERTICAL);

        Drawable dividerDrawable = getResources().getDrawable(R.drawable.divider_item_decoration);

        dividerItemDecoration.setDrawable(dividerDrawable);
        mProgramList.addItemDecoration(dividerItemDecoration);
        // The lambda reads mPresenter when a row is tapped, not when the adapter is created.
        mProgramAdapter = new ProgramAdapter(mLastContext, model -> mPresenter.onTrainingSelected(model));
        mProgramList.setAdapter(mProgramAdapter);
    }

    @Override
    public ProgramScreenComponent provideComponent() {
        // The host context must implement HasComponent<HomeScreenComponent>, and any other context
        // makes this cast throw ClassCastException.
        return DaggerProgramScreenComponent.builder()
                .homeScreenComponent(((HasComponent<HomeScreenComponent>) mLastContext).getComponent())
                .build();
    }

    public static ProgramScreenFragment newInstance() {
        ProgramScreenFragment fragment = new ProgramScreenFragment();

        // An empty bundle is still set, so getArguments returns a bundle rather than null.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Wraps each model in a ProgramRenderer in list order, and an empty list gives an empty list.
     */
    private List<ProgramRenderer> convertToRenderer(List<ProgramModel> programModelList) {
        List<ProgramRenderer> renderedList = new ArrayList<>();

        for (ProgramModel model : programModelList) {
            renderedList.add(new ProgramRenderer(mLastContext, model));
        }

        return renderedList;
    }

    @Override
    public void showProgramList(List<ProgramModel> programModelList) {
        // The field keeps the caller's list itself, and notifyDataSetChanged makes the adapter
        // rebind every row.
        mProgramModelList = programModelList;
        mProgramAdapter.setProgramModels(mProgramModelList);
        mProgramAdapter.notifyDataSetChanged();
    }

    @Override
    public void startDetailProgramScreen(ProgramModel programModel) {
        Intent intent = new Intent(mLastContext, DetailProgramScreenActivity.class);
        // The model is wrapped with Parceler under the key PROGRAM_MODEL, and the detail activity
        // has to read it back with that same key through Parcels.unwrap.
        intent.putExtra("PROGRAM_MODEL", Parcels.wrap(programModel));
        startActivity(intent);
    }

    @Override
    public void startLoading() {
        // Each call shows a new dialog and replaces the stored reference, so stopLoading dismisses
        // only the latest dialog.
        mProgressDialog = ProProgressDialog.show(mLastContext);
        isLoading = true;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void stopLoading() {
        // The null check lets stopLoading run before any startLoading, as happens when the
        // presenter's detachView calls it.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();

        isLoading = false;
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlaceHolder() {
        mPlaceholder.setVisibility(View.GONE);
    }

}
