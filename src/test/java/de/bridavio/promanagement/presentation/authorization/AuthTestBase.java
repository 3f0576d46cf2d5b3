/*
 * Shared helpers for the auth and home tests. They launch activities through Robolectric, settle
 * the main looper, fill and click views by id, and read back alerts, dialogs and started intents.
 * Account helpers call the app's EndpointApi synchronously through toBlocking. They then write the
 * same saved user and mail key a login leaves, so screens can open already signed in. Anything
 * that finishes asynchronously is polled with await from AppTestBase.
 */
package de.bridavio.promanagement.presentation.authorization;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.R;
import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.presentation.home.HomeScreenActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens the auth screens and types and clicks on them as a user does.
 */
public abstract class AuthTestBase extends AppTestBase {

    /**
     * Used for every account created here and for the logins that follow. It is long enough that
     * LoginTest's valid-looking logins are not rejected by the password-length check.
     */
    protected static final String PASSWORD = "secret12";

    /** Runs the main looper past animations and transitions. */
    protected static void settle() {
        // Robolectric's paused main looper runs every task posted within this much virtual time,
        // so delayed transitions complete without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * Settling right after setup means the caller gets the screen after the splash or any first
     * transition has run.
     */
    protected static AuthActivity start(Intent intent) {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The login screen as the home screen's logout opens it. */
    protected static AuthActivity openLogin() {
        return start(new Intent(app(), AuthActivity.class).putExtra("AUTH_ACTION", "LOGIN"));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the view's click listener synchronously; anything the listener posts still
     * needs settle or await.
     */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The AlertView's text, or null when it is hidden. */
    protected static String alert(Activity activity) {
        TextView view = activity.findViewById(R.id.alertView);
        // Returning null while the view is hidden lets callers await(() -> alert(a) != null) until
        // an error is shown.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    protected static String message(int id) {
        return app().getString(id);
    }

    protected static AlertDialog awaitDialog() {
        // Both checks are needed: the latest dialog may be of another type, or may be an earlier
        // one that is no longer showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static void press(AlertDialog dialog) {
        // Settling after the click lets whatever the button triggers, such as a fragment change,
        // finish before the caller asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    protected static Class<?> awaitStarted(Activity activity) {
        // peek leaves the intent queued; the get that follows consumes it, so a later check sees
        // only newer starts.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return classOf(shadowOf(activity).getNextStartedActivity());
    }

    protected static Class<?> classOf(Intent intent) {
        try {
            // Turns the intent's target component into a Class for assertEquals. A name that
            // cannot be loaded fails the test as an AssertionError.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static EndpointApi api() {
        return app().getComponent().endpointApi();
    }

    /** Registers an account at the stand-in; with accepted, its privacy terms are accepted too. */
    protected static String createAccount(String email, boolean accepted) {
        // Each call blocks on the first emission, so the account exists before the login below
        // runs.
        api().register(email, PASSWORD, "Ann", "Lee", "0301234", "Acme", "Lead", 2).toBlocking().first();
        // The token from this login is what the privacy call and later user-info and program calls
        // take.
        String token = api().login(email, PASSWORD).toBlocking().first().data.token;
        // Left unaccepted, the account's next login through the UI is sent to TermsActivity, as
        // LoginTest expects.
        if (accepted) {
            api().changeUserPrivacyState(token, true).toBlocking().first();
        }
        return token;
    }

    /** Signs in an accepted account the way a good login stores it, and opens the home screen. */
    protected static HomeScreenActivity signInAndOpenHome(String email) {
        String token = createAccount(email, true);
        // The saved user and the "KEY_USER_MAIL" preference are the same pair AuthStartTest writes
        // to start signed in. Both are in place before the home screen is built.
        app().getComponent().userDataSource().saveUser(UserModel.create(email, PASSWORD, token));
        app().getComponent().sharedPreferences().add("KEY_USER_MAIL", email).commit();
        return openHome();
    }

    protected static HomeScreenActivity openHome() {
        // Built with no intent, so the home screen works out the guest or signed-in state from
        // stored data alone.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        return home;
    }
}
