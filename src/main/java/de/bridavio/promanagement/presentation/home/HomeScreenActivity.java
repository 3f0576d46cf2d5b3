/*
 * Home screen activity that builds its component from the application's AppComponent and attaches
 * HomeScreenPresenter once injection is done. The presenter then drives the screen: showTabs
 * rebuilds the tab bar, and the sign-in state it receives also decides which menu items
 * onPrepareOptionsMenu shows. Each tab selection replaces the fragment in the holder. Menu picks
 * either open another activity or go to the presenter, which answers with restartScreen,
 * startLoginScreen or showErrorMessage.
 */
package de.bridavio.promanagement.presentation.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.activities.BaseActivity;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.presentation.authorization.AuthActivity;
import de.bridavio.promanagement.presentation.home.contact.ContactScreenFragment;
import de.bridavio.promanagement.presentation.home.program.ProgramScreenFragment;
import de.bridavio.promanagement.presentation.home.settings.changePassword.ChangePasswordActivity;
import de.bridavio.promanagement.presentation.home.settings.contactInformation.ContactInformationActivity;
import de.bridavio.promanagement.presentation.home.userProgram.UserProgramScreenFragment;

/**
 * Hosts the program list, the user's own programs (signed-in users only) and the contact screen as
 * tabs over flHomeFragmentHolder. The options menu leads to the settings screens, sharing one's
 * contact details, the app's language and logout.
 */
@LayoutResourceId(R.layout.activity_home)
@PerActivity
public class HomeScreenActivity extends BaseActivity<HomeScreenComponent, HomeScreenPresenter>
        implements HomeScreenView {

    /**
     * Set in renderView. showTabs needs it, so renderView must run before the presenter is
     * attached.
     */
    private TabLayout mTabs;

    /**
     * False until the first showTabs call; onPrepareOptionsMenu reads it to hide the settings
     * items.
     */
    private boolean mIsSignedIn;

    @Override
    protected void renderView(Bundle savedInstanceState) {
        mTabs = findViewById(R.id.tlHomeTabs);
    }

    @Override
    protected void onInjectionFinished(Bundle savedInstanceState) {
        // attach calls showTabs right away, so mTabs must already be found here.
        mPresenter.attach(this);
    }

    @Override
    public HomeScreenComponent provideComponent() {
        // Builds a new component on each call; the builder rejects a null AppComponent.
        return DaggerHomeScreenComponent.builder()
                .appComponent(((App) getApplication()).getComponent())
                .build();
    }

    @Override
    public void showTabs(boolean isSignedIn) {
        mIsSignedIn = isSignedIn;
        // Clearing both the tabs and the listeners keeps repeated calls, one per attach, from
        // stacking listeners. Stacked listeners would replace the fragment several times on one
        // selection.
        mTabs.removeAllTabs();
        mTabs.clearOnTabSelectedListeners();
        // Each tab's tag is its own string resource id, which onTabSelected compares to pick the
        // fragment.
        mTabs.addTab(mTabs.newTab().setText(R.string.home_tab_programs).setTag(R.string.home_tab_programs));
        // A signed-in user gets three tabs (programs, user programs, contact); a guest gets two
        // (programs, contact).
        if (isSignedIn) {
            mTabs.addTab(mTabs.newTab().setText(R.string.home_tab_user_programs).setTag(R.string.home_tab_user_programs));
        }
        mTabs.addTab(mTabs.newTab().setText(R.string.home_tab_contact).setTag(R.string.home_tab_contact));
        // Added after the tabs, so building them does not replace the restored screen.
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag was stored as an int resource id and autoboxed to Integer, so this cast
                // holds for the tabs built above.
                int tag = (Integer) tab.getTag();
                // Any tag other than the two named ones falls through to the contact screen. Each
                // selection builds a new fragment instance.
                showScreen(tag == R.string.home_tab_programs ? ProgramScreenFragment.newInstance()
                        : tag == R.string.home_tab_user_programs ? UserProgramScreenFragment.newInstance()
                        : ContactScreenFragment.newInstance());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Makes the system run onPrepareOptionsMenu again, so item visibility follows the new
        // mIsSignedIn.
        invalidateOptionsMenu();
    }

    @Override
    public void showProgramScreen() {
        showScreen(ProgramScreenFragment.newInstance());
    }

    private void showScreen(Fragment fragment) {
        // The transaction goes through the base class's mSafeFragmentTransactor rather than being
        // committed here. replace leaves a single tab fragment in the holder.
        mSafeFragmentTransactor.registerTransaction(transaction ->
                transaction.replace(R.id.flHomeFragmentHolder, fragment));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * The settings screens work on the signed-in user, so a guest sees only the way out.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menuChangePassword).setVisible(mIsSignedIn);
        menu.findItem(R.id.menuContactInformation).setVisible(mIsSignedIn);
        // The checked state comes from the presenter even when the item is hidden for a guest.
        menu.findItem(R.id.menuShareInfo).setVisible(mIsSignedIn).setChecked(mPresenter.isUserInfoShare());
        // equals is called on the constant, so any stored language other than the English value,
        // including null, checks the German item.
        menu.findItem(Keys.VALUE_ENGLISH_LANGUAGE.equals(mPresenter.getLanguage())
                ? R.id.menuLanguageEnglish : R.id.menuLanguageGerman).setChecked(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuChangePassword:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                return true;
            case R.id.menuContactInformation:
                startActivity(new Intent(this, ContactInformationActivity.class));
                return true;
            case R.id.menuShareInfo:
                // Options menu items do not toggle themselves. The new state is set here first and
                // then passed to the presenter.
                item.setChecked(!item.isChecked());
                mPresenter.onShareInfoClicked(item.isChecked());
                return true;
            case R.id.menuLanguageGerman:
                mPresenter.onLanguageChosen(Keys.VALUE_GERMAN_LANGUAGE);
                return true;
            case R.id.menuLanguageEnglish:
                mPresenter.onLanguageChosen(Keys.VALUE_ENGLISH_LANGUAGE);
                return true;
            case R.id.menuLogout:
                mPresenter.onLogoutClicked();
                return true;
        }
        // Ids not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * AuthPresenter reads AUTH_ACTION and shows the login screen instead of the splash.
     */
    @Override
    public void startLoginScreen() {
        startActivity(new Intent(this, AuthActivity.class).putExtra("AUTH_ACTION", "LOGIN"));
        // finish drops the home screen, so going back from the login screen does not return here.
        finish();
    }

    /**
     * A new instance rather than recreate(): a recreated screen keeps its fragments' presenters,
     * which load their lists only on their first attach.
     */
    @Override
    public void restartScreen() {
        startActivity(new Intent(this, HomeScreenActivity.class));
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shown as a long toast, since the activity has no inline error area.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
