/*
 * Exercises the password-recovery form reached from the login. The typed mail is carried over into
 * the form. A known account gets a confirmation dialog whose button leads back to the login
 * fragment. An unknown mail shows the bad-request message in the alert view.
 */
package de.bridavio.promanagement.presentation.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.presentation.authorization.login.LoginFragment;

import org.junit.Test;

public class ForgotPasswordTest extends AuthTestBase {

    private static AuthActivity openForgotPassword(String email) {
        AuthActivity activity = openLogin();
        type(activity, R.id.etEmail, email);
        // The mail is typed before the click so the test can check that it is carried into the
        // recovery form's field.
        click(activity, R.id.btnForgetPassword);
        settle();
        return activity;
    }

    @Test
    public void resetTakesTheTypedMailAndLeadsBackToLogin() {
        // The account is created first so the reset request is for a known mail.
        createAccount("forgot-known@example.com", true);
        AuthActivity activity = openForgotPassword("forgot-known@example.com");
        assertEquals("forgot-known@example.com",
                ((TextView) activity.findViewById(R.id.etEmail)).getText().toString());

        click(activity, R.id.btnSend);
        AlertDialog dialog = awaitDialog();
        assertEquals(message(R.string.password_recovered_dialog_message), dialogText(dialog));
        press(dialog);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentHolder)
                instanceof LoginFragment);
    }

    @Test
    public void anUnknownMailShowsTheServersMessage() {
        AuthActivity activity = openForgotPassword("forgot-unknown@example.com");
        click(activity, R.id.btnSend);
        // The reply arrives asynchronously, so the test waits for the alert to become visible
        // before comparing its text.
        await(() -> alert(activity) != null);
        assertEquals(message(R.string.validator_bad_request), alert(activity));
    }
}
