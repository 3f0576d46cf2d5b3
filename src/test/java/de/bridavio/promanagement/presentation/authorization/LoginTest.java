/*
 * Covers the login form: the order of local checks and the field each one marks, a wrong password,
 * the first-login detour through the terms, and a direct login. It also checks how AuthUseCase
 * maps validator codes to field errors. The tests type and click through AuthTestBase, wait on
 * server replies with await and inspect the intents that were started. The terms result is fed
 * back by hand, because Robolectric records a started activity without running it. ProInputField
 * is also drawn once with no icon set.
 */
package de.bridavio.promanagement.presentation.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.custom.views.ProInputField;
import de.bridavio.promanagement.helpers.HasErrorField;
import de.bridavio.promanagement.helpers.Validator;
import de.bridavio.promanagement.presentation.authorization.terms.TermsActivity;
import de.bridavio.promanagement.presentation.home.HomeScreenActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AuthTestBase {

    private static void login(Activity activity, String email, String password) {
        type(activity, R.id.etEmail, email);
        type(activity, R.id.etPassword, password);
        // Both fields are overwritten on each call, so the helper can be used again on the same
        // screen.
        click(activity, R.id.btnLogin);
    }

    @Test
    public void checksRunMailFirstAndMarkTheirField() {
        AuthActivity activity = openLogin();
        // With both fields empty, the mail check reports first, so only the mail field gets an
        // error background and the password field keeps none.
        login(activity, "", "");
        assertEquals(message(R.string.validator_empty_mail), alert(activity));
        assertNotNull(activity.findViewById(R.id.etEmail).getBackground());
        assertNull(activity.findViewById(R.id.etPassword).getBackground());

        // A mail with no domain fails on format, and the still-empty password is not reported yet.
        login(activity, "ann@", "");
        assertEquals(message(R.string.validator_invalid_mail_format), alert(activity));

        // With a valid mail and a three-character password, the error moves to the password field
        // and the mail field's background is cleared.
        login(activity, "ann@example.com", "123");
        assertEquals(message(R.string.validator_invalid_password_length), alert(activity));
        assertNull(activity.findViewById(R.id.etEmail).getBackground());
        assertNotNull(activity.findViewById(R.id.etPassword).getBackground());
    }

    @Test
    public void anInputFieldWithoutIconStillDraws() {
        // Built from a context alone with no attributes, so no icon is set. The test passes if
        // measure, layout and draw throw nothing.
        ProInputField field = new ProInputField(openLogin());
        int exactly = View.MeasureSpec.EXACTLY;
        // Exact specs fix the size at 400 by 52, matching the bitmap the canvas draws into.
        field.measure(View.MeasureSpec.makeMeasureSpec(400, exactly), View.MeasureSpec.makeMeasureSpec(52, exactly));
        field.layout(0, 0, 400, 52);
        field.draw(new Canvas(Bitmap.createBitmap(400, 52, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        createAccount("login-wrong@example.com", true);
        AuthActivity activity = openLogin();
        login(activity, "login-wrong@example.com", "not-the-password");
        await(() -> alert(activity) != null);
        assertEquals(message(R.string.validator_unauthorized), alert(activity));
        // A rejected login starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFirstLoginAcceptsTheTermsThenLandsHome() {
        String email = "login-terms@example.com";
        // false leaves the privacy terms unaccepted, so the login must route through
        // TermsActivity.
        String token = createAccount(email, false);
        AuthActivity activity = openLogin();
        login(activity, email, PASSWORD);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent termsIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsActivity.class, classOf(termsIntent));

        // TermsActivity is built from the captured intent, because the start was only recorded.
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, termsIntent).setup().get();
        click(terms, R.id.btnAcceptTerms);
        assertTrue(terms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        // Delivering RESULT_OK to the login activity plays the part of the terms screen returning.
        shadowOf(activity).receiveResult(termsIntent, Activity.RESULT_OK, null);

        assertEquals(HomeScreenActivity.class, awaitStarted(activity));
        // A privacy value above zero from the server shows the acceptance was sent before home was
        // opened.
        assertTrue(api().getUserInfo(token).toBlocking().first().data.getIsPrivacyChecked() > 0);
        assertEquals(email, app().getComponent().userDataSource().getSignedInUser().mail());
    }

    @Test
    public void anAccountThatAcceptedLandsHomeDirectly() {
        createAccount("login-accepted@example.com", true);
        AuthActivity activity = openLogin();
        login(activity, "login-accepted@example.com", PASSWORD);
        assertEquals(HomeScreenActivity.class, awaitStarted(activity));
        assertTrue(activity.isFinishing());
        assertEquals("login-accepted@example.com",
                app().getComponent().userDataSource().getSignedInUser().mail());
    }

    @Test
    public void eachValidatorCodeMarksItsField() {
        // The use case comes straight from DaggerAuthComponent over the app component, so
        // showFieldError can be called without a screen.
        AuthUseCase useCase = DaggerAuthComponent.builder().appComponent(app().getComponent()).build().authUseCase();
        Validator validator = app().getComponent().errorMessagesMap();
        List<String> marked = new ArrayList<>();
        // The proxy records the name of each method called on it, in call order.
        HasErrorField view = (HasErrorField) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HasErrorField.class}, (proxy, method, args) -> marked.add(method.getName()));
        // Three hundred letters before the domain give a mail meant to fail on length rather than
        // format.
        char[] longMail = new char[300];
        Arrays.fill(longMail, 'a');
        // 409 is passed as a raw code beside the validator's results. The expected list shows it
        // marks the email field, like the three mail checks.
        int[] codes = {validator.checkMail(""), validator.checkMail("ann@"),
                validator.checkMail(new String(longMail) + "@example.com"), 409,
                validator.checkPassword(""), validator.checkPassword("1"),
                validator.checkIfPasswordsAreSame("a", "b"), validator.checkFirstName(""),
                validator.checkLastName(""), validator.checkText(""),
                validator.checkPhoneNumber(""), validator.checkIsTermsChecked(false)};
        for (int code : codes) {
            useCase.showFieldError(view, code);
        }
        // Twelve codes yield ten calls: the phone and terms codes, last in the array, mark no
        // field.
        assertEquals(Arrays.asList("showEmailError", "showEmailError", "showEmailError", "showEmailError",
                "showPasswordError", "showPasswordError", "showRePasswordError", "showFirstNameError",
                "showLastNameError", "showTextMessageError"), marked);
    }
}
