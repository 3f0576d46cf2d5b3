/*
 * Tests the password change screen opened from the home menu, and provides openFromHomeMenu and
 * dialogMessage, which ContactInformationTest reuses. Each user comes from SignIn.as, which
 * registers, signs in and stores the account before the home screen is built. The success test
 * checks the new password and tokens through the user repository. The validation test checks which
 * field gets the error border.
 */
package de.bridavio.promanagement.presentation.home.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.R;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.presentation.home.HomeScreenActivity;
import de.bridavio.promanagement.presentation.home.settings.changePassword.ChangePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ChangePasswordTest extends AppTestBase {

    /** Opens a settings screen from the signed-in home screen's menu. */
    static <A extends Activity> A openFromHomeMenu(Class<A> screen, int menuItem) {
        // A new home screen is built on each call. The menu click only records the started intent,
        // which must target the requested screen before that screen is built from it.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        shadowOf(home).clickMenuItem(menuItem);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Uses the same wait-then-read as BookingTest: it waits for the latest dialog to have a
     * message view, then returns that view's text.
     */
    static String dialogMessage() {
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void send(ChangePasswordActivity screen, String password, String rePassword) {
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.etRePassword)).setText(rePassword);
        screen.findViewById(R.id.btnChangePassword).performClick();
    }

    /**
     * Checks the alert text and that only markedField has the error border, while the other field
     * shows the normal border.
     */
    private static void assertMarked(ChangePasswordActivity screen, int messageId, int markedField) {
        assertEquals(screen.getString(messageId), ((TextView) screen.findViewById(R.id.alertView)).getText().toString());
        for (int field : new int[]{R.id.etPassword, R.id.etRePassword}) {
            assertEquals(field == markedField ? R.drawable.border_error_field : R.drawable.border_contact_edittext,
                    shadowOf(screen.findViewById(field).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void newPasswordReplacesTheOldOne() {
        UserModel user = SignIn.as("changer@example.com", "oldpass1");
        ChangePasswordActivity screen = openFromHomeMenu(ChangePasswordActivity.class, R.id.menuChangePassword);
        send(screen, "newpass1", "newpass1");
        assertEquals(screen.getString(R.string.success_change_password_title), dialogMessage());

        UserRepository users = app().getComponent().userDataSource();
        // The token is read after the change because the change stores a new one. The sign-in
        // token is then answered with 498 and the new one with 200.
        String token = users.getSignedInUser().token();
        assertEquals("newpass1", users.getSignedInUser().password());
        assertEquals(200, users.getUserInfo(token).toBlocking().first().code);
        assertEquals(498, users.getUserInfo(user.token()).toBlocking().first().code);
        assertEquals(200, users.signIn("changer@example.com", "newpass1").toBlocking().first().code);
        // 401 shows that the old password no longer signs in.
        assertEquals(401, users.signIn("changer@example.com", "oldpass1").toBlocking().first().code);
    }

    @Test
    public void passwordIsCheckedBeforeTheRepetition() {
        SignIn.as("checker@example.com", "oldpass1");
        ChangePasswordActivity screen = openFromHomeMenu(ChangePasswordActivity.class, R.id.menuChangePassword);
        // With both fields empty only the password field is marked, so the password is checked
        // before its repetition.
        send(screen, "", "");
        assertMarked(screen, R.string.validator_empty_password, R.id.etPassword);
        // Differing entries mark the repetition field instead.
        send(screen, "newpass1", "newpass2");
        assertMarked(screen, R.string.validator_passwords_differ, R.id.etRePassword);
        // Neither attempt changed the password, so signing in with the new one still fails with
        // 401.
        assertEquals(401, app().getComponent().userDataSource().signIn("checker@example.com", "newpass1")
                .toBlocking().first().code);
    }
}
