/*
 * Shows a list of members in a RecyclerView, with the training name as the title. The presenter
 * comes through the component that provideComponent() builds and is attached in
 * onInjectionFinished. From then on it pushes data back through showMemberList and
 * setToolbarTitle. showMemberList writes to the adapter that renderView creates, so it depends on
 * renderView having run first.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.member;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.activities.BaseActivity;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.custom.adapters.MemberAdapter;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel;

import java.util.List;

@LayoutResourceId(R.layout.fragment_member)
@PerActivity
public class MemberActivity extends BaseActivity<MemberComponent, MemberPresenter> implements MemberView {

    private MemberAdapter mAdapter;
    private RecyclerView mMemberList;

    @Override
    protected void renderView(Bundle savedInstanceState) {

        initToolbar();

        mMemberList = findViewById(R.id.rvMemberList);
        mMemberList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider look with the app's own drawable, drawn between rows of the
        // vertical list.
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_decoration));
        mMemberList.addItemDecoration(itemDecoration);
        mAdapter = new MemberAdapter(mMemberList);
        mMemberList.setAdapter(mAdapter);

    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // No action bar means no up arrow; the null check avoids a NullPointerException in that
        // case.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow finishes the activity, but the method still falls through to super and
            // returns its result rather than true.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onInjectionFinished(Bundle savedInstance) {
        mPresenter.attach(this);
    }

    @Override
    public MemberComponent provideComponent() {
        // The AppComponent comes from the App instance, so getApplication() must be an App.
        return DaggerMemberComponent.builder()
                .appComponent(((App) getApplication()).getComponent())
                .build();
    }

    @Override
    public void showMemberList(List<MemberModel> memberModels) {
        mAdapter.setMemberModels(memberModels);
    }

    @Override
    public void setToolbarTitle(String trainingName) {
        setTitle(trainingName);
    }
}
