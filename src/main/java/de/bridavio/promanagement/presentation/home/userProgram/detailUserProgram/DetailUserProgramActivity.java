/*
 * Shows one user program as tabs in a ViewPager: a cards page and an events page, plus a scenario
 * page added when the presenter calls addTrainingScenarioPage. The program model arrives parcelled
 * in the "PROGRAM_MODEL" intent extra and is unwrapped in renderView. The pager's fragments and
 * the member screen intent are both built from that model. The presenter comes from
 * DaggerDetailUserProgramComponent and is attached in onInjectionFinished. It then sets the title,
 * the page count and the opening of the member screen through the DetailUserProgramView methods.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.activities.BaseActivity;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.CardFragment;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event.EventFragment;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.member.MemberActivity;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.scenario.ScenarioFragment;

import org.parceler.Parcels;

@LayoutResourceId(R.layout.activity_detail_user_program)
@PerActivity
public class DetailUserProgramActivity extends
    BaseActivity<DetailUserProgramComponent, DetailUserProgramPresenter> implements
    DetailUserProgramView {

  public static final String TAG = "TAG";

  public static final int PERMISSIONS_REQUEST_WRITE_CALENDAR = 1;

  /**
   * These indices must match the switch order in getItem and getPageTitle. The adapter starts with
   * pages 0 and 1 and only reaches index 2 after addTrainingScenarioPage.
   */
  private static final int CARD_PAGE_INDEX = 0;
  private static final int EVENT_PAGE_INDEX = 1;
  private static final int SCENARIO_PAGE_INDEX = 2;

  private ViewPager mViewPager;

  private UserProgramModel mUserProgramModel;
  private SectionsPagerAdapter mSectionsPagerAdapter;

  @Override
  protected void renderView(Bundle state) {
    initToolbar();
    initViewPager();

    TabLayout tabLayout = findViewById(R.id.tabs);
    tabLayout.setupWithViewPager(mViewPager);

    // getItem reads fields of mUserProgramModel, so the model has to be set before the pager
    // creates its fragments.
    if (getIntent() != null) {
      mUserProgramModel = Parcels.unwrap(getIntent().getParcelableExtra("PROGRAM_MODEL"));
    }
  }

  private void initViewPager() {
    mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

    mViewPager = findViewById(R.id.vpUserDetailProgramContainer);
    mViewPager.setAdapter(mSectionsPagerAdapter);
    // Setting the offscreen limit to the page count keeps every page's fragment alive, so
    // switching tabs does not recreate them. With 2 pages the limit is 2.
    mViewPager.setOffscreenPageLimit(mSectionsPagerAdapter.getCount());
  }

  @Override
  public void addTrainingScenarioPage() {
    mSectionsPagerAdapter.addTrainingScenarioPage();

    // The limit is reapplied after the count rises to 3 so that the new scenario page is kept
    // alive as well.
    mViewPager.setOffscreenPageLimit(mSectionsPagerAdapter.getCount());
  }

  private void initToolbar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Up navigation finishes this activity. The members item is passed to the presenter, which
      // calls back startMemberScreen. Both cases still go on to super.
      case android.R.id.home:
        finish();
        break;
      case R.id.menuMembers:
        mPresenter.onMenuMembersClicked();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onInjectionFinished(Bundle state) {
    mPresenter.attach(this);
  }

  @Override
  public DetailUserProgramComponent provideComponent() {
    // Each call builds a separate component, and so a separate memoized presenter, from the App's
    // component.
    return DaggerDetailUserProgramComponent
        .builder()
        .appComponent(((App) getApplication()).getComponent())
        .build();
  }

  @Override
  public void setToolbarTitle(String title) {
    setTitle(title);
  }

  @Override
  public void startMemberScreen() {
    // The training name and member models are wrapped with Parcels under "TRAINING_NAME" and
    // "MEMBER_MODEL", so MemberActivity has to read those same keys.
    Intent intent =  new Intent(DetailUserProgramActivity.this, MemberActivity.class);
    intent.putExtra("TRAINING_NAME", Parcels.wrap(mUserProgramModel.userTrainingModel.name));
    intent.putExtra("MEMBER_MODEL", Parcels.wrap(mUserProgramModel.memberModels));
    startActivity(intent);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.detail_user_program_toolbar_menu, menu);
    return true;
  }

  public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The count starts at 2 (cards, events). addTrainingScenarioPage sets it to 3 and calls
     * notifyDataSetChanged so the pager and tabs pick up the third page. Calling it again leaves
     * the count at 3.
     */
    private int pageCount = 2;

    public SectionsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Any position outside 0–2 falls back to a cards page. The scenario page receives only the
      // training's book URL.
      switch (position) {
        case CARD_PAGE_INDEX:
          return CardFragment.newInstance(mUserProgramModel.cardModels);
        case EVENT_PAGE_INDEX:
          return EventFragment.newInstance(mUserProgramModel.meetingModels);
        case SCENARIO_PAGE_INDEX:
          return ScenarioFragment.newInstance(mUserProgramModel.userTrainingModel.bookUrl);
        default:
          return CardFragment.newInstance(mUserProgramModel.cardModels);
      }
    }

    @Override
    public int getCount() {
      return pageCount;
    }

    public void addTrainingScenarioPage() {
      pageCount = 3;
      notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      switch (position) {
        case CARD_PAGE_INDEX:
          return getString(R.string.card_title);
        case EVENT_PAGE_INDEX:
          return getString(R.string.events_title);
        case SCENARIO_PAGE_INDEX:
          return getString(R.string.certificate_title);
        default:
          return null;
      }
    }
  }
}
