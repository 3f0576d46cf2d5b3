/*
 * Walks the two-page registration that starts from the login screen. The first page is checked for
 * differing passwords and a taken mail, the second for names, phone and terms. The terms are
 * ticked through TermsActivity's result, and a confirmation dialog leads back to the login.
 * Logging in with the new account is then sent to the terms screen. firstPage fills the mail and
 * both passwords and submits.
 */
package de.bridavio.promanagement.presentation.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.presentation.authorization.login.LoginFragment;
import de.bridavio.promanagement.presentation.authorization.terms.TermsActivity;

import org.junit.Test;

public class RegistrationTest extends AuthTestBase {

    private static void firstPage(Activity activity, String email, String password, String rePassword) {
        type(activity, R.id.etEmail, email);
        type(activity, R.id.etPassword, password);
        type(activity, R.id.etRePassword, rePassword);
        click(activity, R.id.btnRegister);
    }

    @Test
    public void twoPagesRegisterAnAccountThatCanLogIn() {
        // A separate account exists first so the taken-mail reply can be provoked.
        createAccount("register-taken@example.com", true);
        String email = "register-new@example.com";
        AuthActivity activity = openLogin();
        click(activity, R.id.btnRegister);
        settle();

        firstPage(activity, email, PASSWORD, "other-pass");
        // Differing passwords are reported at once, without awaiting, and mark the repeat field.
        assertEquals(message(R.string.validator_passwords_differ), alert(activity));
        assertNotNull(activity.findViewById(R.id.etRePassword).getBackground());
        firstPage(activity, "register-taken@example.com", PASSWORD, PASSWORD);
        await(() -> alert(activity) != null);
        assertEquals(message(R.string.validator_email_taken), alert(activity));
        firstPage(activity, email, PASSWORD, PASSWORD);
        // The second page is recognised once its first-name field appears.
        await(() -> activity.findViewById(R.id.etFirstName) != null);
        settle();

        // The same button id now submits the second page, and the empty first name is reported
        // first.
        click(activity, R.id.btnRegister);
        assertEquals(message(R.string.validator_empty_first_name), alert(activity));
        type(activity, R.id.etFirstName, "Nina");
        type(activity, R.id.etLastName, "Berg");
        click(activity, R.id.btnRegister);
        // With both names filled, the error moves on to the phone number.
        assertEquals(message(R.string.validator_empty_phone_number), alert(activity));
        type(activity, R.id.etPhoneNumber, "0401234");
        click(activity, R.id.btnRegister);
        assertEquals(message(R.string.validator_terms_not_checked), alert(activity));

        // Tapping the terms text starts TermsActivity; its OK result is then delivered by hand to
        // tick the terms.
        click(activity, R.id.tvTermsCheck);
        Intent termsIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsActivity.class, classOf(termsIntent));
        shadowOf(activity).receiveResult(termsIntent, Activity.RESULT_OK, null);
        click(activity, R.id.btnRegister);
        AlertDialog dialog = awaitDialog();
        assertEquals(message(R.string.mail_confirmation_dialog_message), dialogText(dialog));
        press(dialog);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentHolder)
                instanceof LoginFragment);

        type(activity, R.id.etEmail, email);
        type(activity, R.id.etPassword, PASSWORD);
        click(activity, R.id.btnLogin);
        // Ticking the terms while registering does not spare the first login the trip to
        // TermsActivity.
        assertEquals(TermsActivity.class, awaitStarted(activity));
    }
}
