/*
 * Checks the home screen for guests and signed-in users. It covers the guest login storing company
 * data, programs loading from the server and then from the local store, and own programs and
 * settings entries for a signed-in user. The contact form, logout, sharing contact details with
 * other participants and switching to English are tested too. Lists are awaited until their
 * adapters hold rows, and RecyclerViews are measured and laid out by hand before a row's view
 * holder is read. Menus are driven through shadow menu clicks, or through a RoboMenu that is
 * created and prepared the way the screen does it.
 */
package de.bridavio.promanagement.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepository;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel;
import de.bridavio.promanagement.presentation.authorization.AuthActivity;
import de.bridavio.promanagement.presentation.authorization.AuthTestBase;
import de.bridavio.promanagement.presentation.home.program.ProgramScreenFragment;
import de.bridavio.promanagement.presentation.home.settings.changePassword.ChangePasswordActivity;
import de.bridavio.promanagement.presentation.home.settings.contactInformation.ContactInformationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

public class HomeScreenTest extends AuthTestBase {

    private static RecyclerView awaitList(Activity home) {
        // The list fills asynchronously, so the helper waits until the adapter holds a first row.
        await(() -> ((RecyclerView) home.findViewById(R.id.rvProgramList)).getAdapter().getItemCount() > 0);
        return home.findViewById(R.id.rvProgramList);
    }

    /** The options menu as the home screen builds and prepares it. */
    private static Menu optionsMenu(HomeScreenActivity home) {
        // Preparing after creating lets item visibility and check state reflect the current user.
        Menu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        home.onPrepareOptionsMenu(menu);
        return menu;
    }

    private static TabLayout selectTab(Activity home, int index) {
        TabLayout tabs = home.findViewById(R.id.tlHomeTabs);
        // Settling after the selection lets the tab's content change finish.
        tabs.getTabAt(index).select();
        settle();
        return tabs;
    }

    @Test
    public void aGuestLoginStoresTheCompanyAndOpensProgramsAndContact() {
        AuthActivity login = openLogin();
        // The guest login stores the company before leaving, which the next line reads from the
        // company data source.
        click(login, R.id.btnGuestLogin);
        assertEquals(HomeScreenActivity.class, awaitStarted(login));
        assertEquals("info@example.com", app().getComponent().companyDataSource().getCompany().email);

        HomeScreenActivity home = openHome();
        // A guest sees two programs and two tabs, the second being contact.
        assertEquals(2, awaitList(home).getAdapter().getItemCount());
        TabLayout tabs = home.findViewById(R.id.tlHomeTabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(message(R.string.home_tab_contact), tabs.getTabAt(1).getText().toString());
        Menu menu = optionsMenu(home);
        // Change password is hidden for guests while logout stays visible.
        assertFalse(menu.findItem(R.id.menuChangePassword).isVisible());
        assertTrue(menu.findItem(R.id.menuLogout).isVisible());
    }

    @Test
    public void programsComeFromTheServerThenFromTheStore() {
        awaitList(openHome());
        ProgramRepository programs = app().getComponent().programDataSource();
        // saved holds the programs the first home screen stored, copied into a list before the
        // store is cleared.
        List<ProgramModel> saved = new ArrayList<>(programs.getSavedPrograms().toBlocking().first());
        assertEquals(2, saved.size());
        programs.deleteSavedPrograms();
        // Storing only the second program makes the next screen's single row tell apart a load
        // from the store and a fresh server load of two.
        programs.savePrograms(saved.subList(1, 2));

        RecyclerView list = awaitList(openHome());
        // Measuring and laying out with fixed bounds creates the view holders; otherwise
        // findViewHolderForAdapterPosition has none to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Agile Führung", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvProgramName)).getText().toString());
    }

    @Test
    public void aSignedInUserSeesOwnProgramsAndReachesTheSettings() {
        String email = "home-own@example.com";
        // The mail is booked onto a program before its account is created; the list below then
        // shows exactly one own program.
        api().booking("Ann", "Lee", email, "0301234", "Acme", "Please", 11).toBlocking().first();
        HomeScreenActivity home = signInAndOpenHome(email);
        // Signed in, the screen has three tabs, and index 1 holds the user's own programs.
        TabLayout tabs = selectTab(home, 1);
        assertEquals(3, tabs.getTabCount());
        RecyclerView list = awaitList(home);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Projektstart", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvUserProgramName)).getText().toString());

        // Each menu click records a started intent, which is consumed right away so the next check
        // sees only its own.
        shadowOf(home).clickMenuItem(R.id.menuChangePassword);
        assertEquals(ChangePasswordActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
        shadowOf(home).clickMenuItem(R.id.menuContactInformation);
        assertEquals(ContactInformationActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void theContactTabChecksItsFieldsAndSends() {
        HomeScreenActivity home = openHome();
        selectTab(home, 1);
        // Submitting an empty form reports the first name first and gives its field the error
        // border drawable.
        click(home, R.id.btnSendMessage);
        assertEquals(message(R.string.validator_empty_first_name), alert(home));
        assertEquals(R.drawable.border_error_field,
                shadowOf(home.findViewById(R.id.etNameInput).getBackground()).getCreatedFromResId());

        type(home, R.id.etNameInput, "Ann");
        type(home, R.id.etLastNameInput, "Lee");
        type(home, R.id.etEmailInput, "home-contact@example.com");
        type(home, R.id.etPhoneNumberInput, "0301234");
        // A message of spaces gets past the inline alert checks and is reported in a
        // validation-error dialog instead.
        type(home, R.id.etMessageInput, "   ");
        click(home, R.id.btnSendMessage);
        AlertDialog dialog = awaitDialog();
        assertEquals(message(R.string.validator_validation_error), dialogText(dialog));
        press(dialog);

        type(home, R.id.etMessageInput, "Please call me.");
        click(home, R.id.btnSendMessage);
        dialog = awaitDialog();
        assertEquals(message(R.string.contact_success_message), dialogText(dialog));
        // After success the form is cleared, checked here on the email field.
        assertEquals("", ((TextView) home.findViewById(R.id.etEmailInput)).getText().toString());
    }

    @Test
    public void closingTheScreenBeforeItLoadedDoesNotCrash() {
        // Only create runs. The program fragment is added at once and the activity destroyed
        // before start or resume, and the test passes when nothing throws.
        ActivityController<HomeScreenActivity> home = Robolectric.buildActivity(HomeScreenActivity.class).create();
        home.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.flHomeFragmentHolder, ProgramScreenFragment.newInstance()).commitNow();
        home.destroy();
    }

    @Test
    public void logoutLeadsToTheLoginAndTheNextStartShowsTheSplash() {
        HomeScreenActivity home = signInAndOpenHome("home-logout@example.com");
        shadowOf(home).clickMenuItem(R.id.menuLogout);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthActivity.class, classOf(intent));
        // This action makes the auth screen skip the splash, which the login fragment check below
        // relies on.
        assertEquals("LOGIN", intent.getStringExtra("AUTH_ACTION"));
        assertTrue(home.isFinishing());
        // Logout removes the signed-in user from the user data source.
        assertNull(app().getComponent().userDataSource().getSignedInUser());

        AuthActivity login = start(intent);
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag(AuthActivity.LOGIN_FRAGMENT_TAG));
        // A start without the action shows the splash again, since no user is stored any more.
        AuthActivity next = Robolectric.buildActivity(AuthActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(next.getSupportFragmentManager().findFragmentByTag(AuthActivity.SPLASH_FRAGMENT_TAG));
    }

    /** Email and phone of each member of the account's first program, as its member list gets them. */
    private static List<String> memberContacts(String token) {
        List<String> contacts = new ArrayList<>();
        // Reads the other account's first program from the server and renders each member as mail
        // and phone joined by a space.
        for (MemberModel member : api().getUserPrograms(token).toBlocking().first().data.get(0).memberModels) {
            contacts.add(member.realmGet$email() + " " + member.realmGet$telephoneNumber());
        }
        return contacts;
    }

    @Test
    public void sharingShowsTheContactDetailsToOtherParticipants() {
        String email = "home-share@example.com";
        // Both accounts book the same program so that each appears as a member to the other.
        api().booking("Ann", "Lee", email, "0301234", "Acme", "", 12).toBlocking().first();
        String other = createAccount("home-share-other@example.com", true);
        api().booking("Ann", "Lee", "home-share-other@example.com", "0301234", "Acme", "", 12).toBlocking().first();
        HomeScreenActivity home = signInAndOpenHome(email);
        // Before sharing, the other participant cannot see this user's mail and phone.
        assertFalse(memberContacts(other).contains(email + " 0301234"));

        shadowOf(home).clickMenuItem(R.id.menuShareInfo);
        // The share runs asynchronously, so await polls the server until the contact shows up.
        await(() -> memberContacts(other).contains(email + " 0301234"));
        Menu menu = optionsMenu(home);
        // The share item stays checked once the sharing has gone through.
        assertTrue(menu.findItem(R.id.menuShareInfo).isChecked());
    }

    @Test
    public void choosingEnglishShowsTheProgramsInEnglish() {
        HomeScreenActivity home = openHome();
        awaitList(home);
        // Choosing English starts a new HomeScreenActivity and finishes this one.
        shadowOf(home).clickMenuItem(R.id.menuLanguageEnglish);
        assertEquals(HomeScreenActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
        assertTrue(home.isFinishing());

        // The first row of a freshly opened screen now shows the English program name.
        RecyclerView list = awaitList(openHome());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Project management basics", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvProgramName)).getText().toString());
    }
}
