/*
 * Shows the signed-in user's programs in a vertical RecyclerView and acts as the view for
 * UserProgramScreenPresenter. provideComponent builds the injector from the hosting context's
 * HomeScreenComponent, and once injection finishes the fragment attaches itself to the presenter.
 * From then on the presenter drives the list, the empty-state placeholder and a progress dialog
 * through the view methods. A tapped row goes back to the presenter, which calls
 * startDetailProgramScreen to open the detail activity with the model parcelled into the intent.
 */
package de.bridavio.promanagement.presentation.home.userProgram;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.custom.adapters.UserProgramAdapter;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.presentation.home.HasLoading;
import de.bridavio.promanagement.presentation.home.HomeScreenComponent;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramActivity;

import java.util.List;

import org.parceler.Parcels;

@PerFragment
@LayoutResourceId(value = R.layout.fragment_user_program)
public class UserProgramScreenFragment
        extends BaseFragment<UserProgramScreenComponent, UserProgramScreenPresenter>
        implements UserProgramScreenView, HasLoading {
    private UserProgramAdapter mAdapter;

    private RecyclerView mUserProgramList;

    private View mPlaceholder;

    private ProProgressDialog mProgressDialog;

    /**
     * This flag is set by startLoading, cleared by stopLoading and reported through HasLoading's
     * isLoading().
     */
    private boolean isLoading;

    @Override
    protected void onInjectionFinished() {
        mPresenter.attach(this);
    }

    @Override
    protected void onRootViewCreated(@Nullable Bundle savedInstanceState) {
        mPlaceholder = findViewById(R.id.lPlaceholder);

        mUserProgramList = (RecyclerView) findViewById(R.id.rvProgramList);
        mUserProgramList.setLayoutManager(new LinearLayoutManager(mLastContext));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mLastContext,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_decoration));
        mUserProgramList.addItemDecoration(dividerItemDecoration);

        // Row clicks are forwarded to the presenter rather than handled here, so the presenter
        // decides what a selection does.
        mAdapter = new UserProgramAdapter(mLastContext,
                model -> mPresenter.onTrainingSelected(model));

        mUserProgramList.setAdapter(mAdapter);
    }


    @Override
    public UserProgramScreenComponent provideComponent() {

        // The hosting context must implement HasComponent and return a HomeScreenComponent; if it
        // does not, these casts throw ClassCastException.
        final HasComponent component = (HasComponent) mLastContext;

        return DaggerUserProgramScreenComponent.builder()
                .homeScreenComponent((HomeScreenComponent) component.getComponent())
                .build();
    }

    public static UserProgramScreenFragment newInstance() {
        // The arguments bundle stays empty, because this screen needs no input beyond what
        // injection provides.
        final Bundle args = new Bundle();
        final UserProgramScreenFragment fragment = new UserProgramScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showTrainingList(List<UserProgramModel> programModels) {
        // The adapter receives the new list and is then told that everything changed, so the whole
        // list is redrawn.
        mAdapter.setProgramModels(programModels);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void startDetailProgramScreen(UserProgramModel programModel) {
        Intent intent = new Intent(mLastContext, DetailUserProgramActivity.class);
        // Parcels.wrap turns the model into a Parcelable so that it can travel as an intent extra.
        intent.putExtra(Keys.KEY_PROGRAM_MODEL, Parcels.wrap(programModel));
        startActivity(intent);
    }

    @Override
    public void startLoading() {
        isLoading = true;
        // Each call shows a new dialog and overwrites this field, so stopLoading can only dismiss
        // the most recent one.
        mProgressDialog = ProProgressDialog.show(mLastContext);
    }

    @Override
    public void stopLoading() {
        isLoading = false;
        // This guard covers stopLoading arriving before any startLoading, for example when the
        // presenter detaches from a view that never loaded.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlaceHolder() {
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }
}
