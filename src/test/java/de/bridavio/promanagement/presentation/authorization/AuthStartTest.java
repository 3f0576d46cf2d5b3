/*
 * Checks how the auth activity picks its first screen. A plain start shows the splash and then
 * swaps in the login, recording in saved state that the background changed. A "LOGIN" action goes
 * straight to the login, and a stored signed-in user is sent to the home screen with no splash.
 * The tests drive time through the shadowed main looper: they idle it once to see the splash, then
 * settle it so the slide can finish.
 */
package de.bridavio.promanagement.presentation.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentManager;

import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.presentation.home.HomeScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

public class AuthStartTest extends AuthTestBase {

    @Test
    public void firstStartShowsTheSplashThenTheLoginOverTheChangedBackground() {
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // One idle runs only what is due now, so the splash has been added but its timed switch to
        // the login has not fired yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragments.findFragmentByTag(AuthActivity.SPLASH_FRAGMENT_TAG));
        assertNull(fragments.findFragmentByTag(AuthActivity.LOGIN_FRAGMENT_TAG));

        // settle advances five seconds of looper time, long enough for the splash's transition to
        // replace it with the login.
        settle();
        assertNull(fragments.findFragmentByTag(AuthActivity.SPLASH_FRAGMENT_TAG));
        assertNotNull(fragments.findFragmentByTag(AuthActivity.LOGIN_FRAGMENT_TAG));
        Bundle state = new Bundle();
        // The background flag is read back from the bundle the activity writes when it saves its
        // state.
        controller.saveInstanceState(state);
        assertTrue(state.getBoolean(AuthActivity.KEY_BACKGROUND_CHANGED));
    }

    @Test
    public void leavingDuringTheSplashsSlideLeadsNowhere() {
        // Pausing the choreographer holds the splash's frame-driven slide, so the activity can be
        // torn down before the slide ends.
        ShadowChoreographer.setPaused(true);
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        controller.pause().stop().destroy();
        // Unpausing and then settling lets any pending callbacks run after destroy; none of them
        // may add the login fragment.
        ShadowChoreographer.setPaused(false);
        settle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(AuthActivity.LOGIN_FRAGMENT_TAG));
    }

    @Test
    public void onlyTheLoginActionSkipsTheSplash() {
        AuthActivity login = openLogin();
        assertNull(login.getSupportFragmentManager().findFragmentByTag(AuthActivity.SPLASH_FRAGMENT_TAG));
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag(AuthActivity.LOGIN_FRAGMENT_TAG));

        // Any action other than "LOGIN" still goes through the splash.
        AuthActivity other = Robolectric.buildActivity(AuthActivity.class,
                new Intent(app(), AuthActivity.class).putExtra("AUTH_ACTION", "OTHER")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(other.getSupportFragmentManager().findFragmentByTag(AuthActivity.SPLASH_FRAGMENT_TAG));
    }

    @Test
    public void aStoredUserStartsStraightOnTheHomeScreen() {
        String email = "start-stored@example.com";
        String token = createAccount(email, true);
        // The saved user and the "KEY_USER_MAIL" preference are both present, so setup alone is
        // expected to forward to the home screen.
        app().getComponent().userDataSource().saveUser(UserModel.create(email, PASSWORD, token));
        app().getComponent().sharedPreferences().add("KEY_USER_MAIL", email).commit();

        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // No looper idle comes before this check, so the forward to the home screen and the finish
        // have already happened during setup.
        assertEquals(HomeScreenActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AuthActivity.SPLASH_FRAGMENT_TAG));
    }
}
