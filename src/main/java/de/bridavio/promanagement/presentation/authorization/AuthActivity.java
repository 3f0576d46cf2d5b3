/*
 * Runs the authorization flow in one activity: splash, login, two registration pages and password
 * recovery are fragments swapped in the R.id.flFragmentHolder container, while the mail
 * confirmation and password recovered notices are dialogs. AuthPresenter is attached after
 * injection and drives navigation by calling the AuthView methods here, and the dialog buttons
 * report back through onBackToLoginClicked. Each fragment swap is handed to
 * mSafeFragmentTransactor as a lambda that fills a FragmentTransaction, and on Lollipop and later
 * it is first given fade, slide and shared-element transitions built from the outgoing fragment's
 * views. Three flags, for the background switch and the two dialogs, are saved and restored so a
 * recreated activity shows the same state.
 */
package de.bridavio.promanagement.presentation.authorization;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.activities.BaseActivity;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.custom.transitionsSets.DetailsTransition;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.presentation.authorization.forgotPassword.ForgotPasswordFragment;
import de.bridavio.promanagement.presentation.authorization.login.LoginFragment;
import de.bridavio.promanagement.presentation.authorization.registration.firstPage.FirstPageRegistrationFragment;
import de.bridavio.promanagement.presentation.authorization.registration.secondPage.SecondPageRegistrationFragment;
import de.bridavio.promanagement.presentation.authorization.splash.SplashFragment;
import de.bridavio.promanagement.presentation.home.HomeScreenActivity;

@LayoutResourceId(R.layout.activity_main)
@PerActivity
public class AuthActivity extends BaseActivity<AuthComponent, AuthPresenter>
        implements AuthView, BackgroundChangeable {

    /**
     * Each tag is used when a fragment is put into the container and again when that fragment is
     * looked up to receive transitions or shared elements.
     */
    public static final String SPLASH_FRAGMENT_TAG = "SPLASH_FRAGMENT_TAG";

    public static final String LOGIN_FRAGMENT_TAG = "LOGIN_FRAGMENT_TAG";

    public static final String FIRST_PAGE_REGISTRATION_FRAGMENT_TAG =
            "FIRST_PAGE_REGISTRATION_FRAGMENT_TAG";

    public static final String SECOND_PAGE_REGISTRATION_FRAGMENT_TAG =
            "SECOND_PAGE_REGISTRATION_FRAGMENT_TAG";

    public static final String FORGOT_PASSWORD_FRAGMENT_TAG = "FORGOT_PASSWORD_FRAGMENT_TAG";

    /**
     * Name given to the back stack entries pushed when leaving login for first-page registration
     * or forgot password, so backToLogin can return to login with a single pop.
     */
    public static final String LOGIN_FRAGMENT_BACK_STACK_NAME = "LOGIN_FRAGMENT_BACK_STACK_NAME";

    /**
     * Length in milliseconds of the cross-fade between the two layers of the background
     * TransitionDrawable.
     */
    public static final int BACKGROUND_IMAGE_CHANGE_ANIMATION_DURATION = 800;

    public static final String KEY_BACKGROUND_CHANGED = "KEY_BACKGROUND_CHANGED";

    /**
     * Durations in milliseconds: the splash slides out in 500 while login slides in over 600, and
     * with overlap allowed the login slide can begin before the splash slide ends.
     */
    private static final long SPLASH_FRAGMENT_EXIT_TRANSITION_DURATION = 500;
    private static final long LOGIN_FRAGMENT_ENTER_TRANSITION_DURATION = 600;

    public static final String KEY_MAIL_CONFIRMATION_DIALOG_IS_SHOWING =
            "KEY_MAIL_CONFIRMATION_DIALOG_IS_SHOWING";

    public static final String KEY_PASSWORD_RECOVERED_DIALOG_IS_SHOWING =
            "KEY_PASSWORD_RECOVERED_DIALOG_IS_SHOWING";

    /**
     * Background image whose drawable is cast to TransitionDrawable; changeBackground and
     * changeBackgroundImmediately switch it to its second layer.
     */
    private ImageView mIvBackground;

    /**
     * True once the background has been switched; it is saved so a recreated activity can show the
     * second layer again without animating.
     */
    private boolean mBackgroundChanged;

    /**
     * True from the moment the mail confirmation dialog is shown until its button is pressed, so
     * the dialog can be rebuilt after recreation.
     */
    private boolean mMailConfirmationDialogIsVisible;

    /**
     * Same rule as the mail confirmation flag, for the password recovered dialog.
     */
    private boolean mPasswordRecoveredDialogIsVisible;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Theme and translucent status bar are applied before super.onCreate, because a window's
        // theme and flags must be in place before content is inflated; the translucent flag lets
        // the background image draw behind the status bar.
        setTheme(R.style.AppTheme);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void renderView(final Bundle savedInstanceState) {
        mIvBackground = (ImageView)findViewById(R.id.ivBackground);
    }

    @Override
    protected void onInjectionFinished(final Bundle savedInstanceState) {
        // mPresenter is only usable once injection has set it, which is why the activity is
        // attached as the presenter's AuthView here and not in onCreate.
        mPresenter.attach(this);
    }

    @Override
    public AuthComponent provideComponent() {
        // Builds the activity-scoped AuthComponent on top of the application's AppComponent, which
        // AuthComponent declares as its dependency.
        return DaggerAuthComponent.builder()
                .appComponent(((App)getApplication()).getComponent())
                .build();
    }

    @Override
    public void startHomeScreen(final UserModel userModel, final boolean animate) {
        final Intent intent = new Intent(this, HomeScreenActivity.class);
        // FLAG_ACTIVITY_NO_ANIMATION makes the home screen appear with no window transition.
        if (!animate) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        startActivity(intent);
    }

    @Override
    public void startSplashScreen() {
        mSafeFragmentTransactor.registerTransaction(transaction -> {
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    // The empty-container check keeps a second splash from being added when the
                    // fragment manager has already restored a fragment into flFragmentHolder, for
                    // example after rotation.
                    if (fragmentManager.findFragmentById(R.id.flFragmentHolder) == null) {
                        transaction.add(R.id.flFragmentHolder,
                                SplashFragment.newInstance(),
                                SPLASH_FRAGMENT_TAG);
                    }

                });
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Each flag is read back in onRestoreInstanceState, where a missing key falls back to
        // false.
        outState.putBoolean(KEY_BACKGROUND_CHANGED, mBackgroundChanged);
        outState.putBoolean(KEY_MAIL_CONFIRMATION_DIALOG_IS_SHOWING,
                mMailConfirmationDialogIsVisible);
        outState.putBoolean(KEY_PASSWORD_RECOVERED_DIALOG_IS_SHOWING,
                mPasswordRecoveredDialogIsVisible);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mMailConfirmationDialogIsVisible = savedInstanceState
                .getBoolean(KEY_MAIL_CONFIRMATION_DIALOG_IS_SHOWING, false);
        mBackgroundChanged = savedInstanceState
                .getBoolean(KEY_BACKGROUND_CHANGED, false);
        mPasswordRecoveredDialogIsVisible = savedInstanceState
                .getBoolean(KEY_PASSWORD_RECOVERED_DIALOG_IS_SHOWING, false);
        // A duration of 0 jumps the TransitionDrawable straight to its second layer, because the
        // ImageView of a recreated activity starts again from its first layer.
        if (mBackgroundChanged) {
            ((TransitionDrawable) mIvBackground.getDrawable()).startTransition(0);
        }

        // A plain AlertDialog is not recreated with the activity, so each dialog whose flag was
        // saved as true is built and shown again; showing it sets its flag back to true.
        if (mMailConfirmationDialogIsVisible) {
            startMailConfirmationScreen();
        }

        if (mPasswordRecoveredDialogIsVisible) {
            startPasswordRecoveredScreen();
        }
    }

    @Override
    public void startLoginScreen() {
        mSafeFragmentTransactor.registerTransaction(transaction -> {
                    // The splash fragment is found by tag so it can receive the exit slide, and
                    // the background cross-fade starts in the same lambda as the swap.
                    final LoginFragment loginFragment = LoginFragment.newInstance();
                    setupLoginFragmentTransaction(loginFragment,
                            getSupportFragmentManager().findFragmentByTag(SPLASH_FRAGMENT_TAG),
                            transaction);
                    // No back stack entry is added, so pressing back on login does not bring the
                    // splash back.
                    transaction.replace(R.id.flFragmentHolder,
                            loginFragment,
                            LOGIN_FRAGMENT_TAG);
                    changeBackground();
                });
    }

    @Override
    public void startLoginScreenAfterLogout() {
        mSafeFragmentTransactor.registerTransaction(transaction -> {
            // After logout, login replaces the current fragment with no transitions, and the
            // background jumps to its second layer instead of fading.
            transaction.replace(R.id.flFragmentHolder,
                    LoginFragment.newInstance(),
                    LOGIN_FRAGMENT_TAG);
            changeBackgroundImmediately();
        });
    }

    @Override
    public void startFirstPageRegistrationScreen() {
        mSafeFragmentTransactor.registerTransaction(transaction -> {
                    final FirstPageRegistrationFragment registrationFragment =
                            FirstPageRegistrationFragment.newInstance();
                    // The login fragment found by tag must be present with its view created, since
                    // its button, logo and field holders are passed to addSharedElement.
                    setupFirstPageRegistrationFragmentTransaction(registrationFragment,
                            getSupportFragmentManager().findFragmentByTag(LOGIN_FRAGMENT_TAG),
                            transaction);
                    // The entry named LOGIN_FRAGMENT_BACK_STACK_NAME marks where backToLogin's
                    // inclusive pop stops.
                    transaction.replace(R.id.flFragmentHolder,
                            registrationFragment,
                            FIRST_PAGE_REGISTRATION_FRAGMENT_TAG)
                            .addToBackStack(LOGIN_FRAGMENT_BACK_STACK_NAME);
                });
    }

    @Override
    public void startSecondPageRegistrationScreen(final FirstRegistrationScreenState state) {
        mSafeFragmentTransactor.registerTransaction(transaction -> {
                    final SecondPageRegistrationFragment registrationFragment =
                            SecondPageRegistrationFragment.newInstance(state);

                    // The page-one fragment must be found with its view, because its register
                    // button and logo become shared elements.
                    setupSecondPageRegistrationFragmentTransaction(registrationFragment,
                            getSupportFragmentManager()
                                    .findFragmentByTag(FIRST_PAGE_REGISTRATION_FRAGMENT_TAG),
                            transaction);


                    // The unnamed entry sits on top of page one's named entry: back pops only this
                    // one and returns to page one, while backToLogin pops inclusively to the named
                    // entry, so a stack of [login to page one (named), page one to page two
                    // (unnamed)] is emptied and login shows.
                    transaction.replace(R.id.flFragmentHolder,
                            registrationFragment,
                            SECOND_PAGE_REGISTRATION_FRAGMENT_TAG)
                            .addToBackStack(null);
                }
        );
    }

    /**
     * Page one slides out and page two slides in, both decelerating with overlap allowed, while
     * page one's register button and logo morph into page two through DetailsTransition. Before
     * Lollipop no transition is set and the replace happens without animation.
     */
    private void setupSecondPageRegistrationFragmentTransaction(
            final Fragment secondPageRegistrationFragment,
            final Fragment firstPageRegistrationFragment,
            final FragmentTransaction transaction) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Transition exitFirstPageTransition =
                    TransitionInflater.from(this)
                            .inflateTransition(android.R.transition.slide_left);

            final Transition enterSecondPageTransition =
                    TransitionInflater.from(this)
                            .inflateTransition(android.R.transition.slide_right);

            allowTransitionOverlap(firstPageRegistrationFragment,
                    secondPageRegistrationFragment, true);
            exitFirstPageTransition.setInterpolator(new DecelerateInterpolator());
            enterSecondPageTransition.setInterpolator(new DecelerateInterpolator());
            secondPageRegistrationFragment.setEnterTransition(enterSecondPageTransition);
            secondPageRegistrationFragment.setExitTransition(enterSecondPageTransition);
            firstPageRegistrationFragment.setExitTransition(exitFirstPageTransition);

            // addSharedElement pairs each view with the view in page two that has the same
            // transition name.
            final View registerButton = firstPageRegistrationFragment.getView()
                    .findViewById(R.id.btnRegister);

            final View ivLogo = firstPageRegistrationFragment.getView()
                    .findViewById(R.id.ivAuthLogo);

            transaction.addSharedElement(registerButton, registerButton.getTransitionName());
            transaction.addSharedElement(ivLogo, ivLogo.getTransitionName());

            setDetailsTransitionToFragments(firstPageRegistrationFragment,
                    secondPageRegistrationFragment);
        }
    }

    /**
     * Login and page one cross-fade with overlap disabled, so the incoming fade waits for the
     * outgoing one. Login's button, logo, email holder and password holder move across as shared
     * elements.
     */
    private void setupFirstPageRegistrationFragmentTransaction(
            final Fragment firstPageRegistrationFragment,
            final Fragment loginFragment, final FragmentTransaction transaction) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Transition enterFirstPageTransition =
                    TransitionInflater.from(this)
                            .inflateTransition(android.R.transition.fade);
            final Transition exitLoginFragmentTransition =
                    TransitionInflater.from(this)
                            .inflateTransition(android.R.transition.fade);

            enterFirstPageTransition.setInterpolator(new DecelerateInterpolator());
            exitLoginFragmentTransition.setInterpolator(new DecelerateInterpolator());
            allowTransitionOverlap(loginFragment, firstPageRegistrationFragment, false);
            loginFragment.setEnterTransition(exitLoginFragmentTransition);
            loginFragment.setExitTransition(exitLoginFragmentTransition);
            firstPageRegistrationFragment.setEnterTransition(enterFirstPageTransition);
            firstPageRegistrationFragment.setExitTransition(enterFirstPageTransition);

            final View emailFieldHolder = loginFragment.getView()
                    .findViewById(R.id.vgEmailFieldHolder);
            final View passwordFieldHolder = loginFragment.getView()
                    .findViewById(R.id.vgPasswordFieldHolder);

            final View loginButton = loginFragment.getView().findViewById(R.id.btnRegister);
            final View ivLogo = loginFragment.getView().findViewById(R.id.ivAuthLogo);

            transaction.addSharedElement(loginButton, loginButton.getTransitionName());
            transaction.addSharedElement(ivLogo, ivLogo.getTransitionName());
            transaction.addSharedElement(emailFieldHolder, emailFieldHolder.getTransitionName());
            transaction.addSharedElement(passwordFieldHolder, passwordFieldHolder.getTransitionName());

            setDetailsTransitionToFragments(loginFragment, firstPageRegistrationFragment);
        }
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Not cancelable, so it closes only through its button, which notifies the presenter and
     * clears the visibility flag.
     */
    @Override
    public void startMailConfirmationScreen() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.mail_confirmation_dialog_header)
                .setMessage(R.string.mail_confirmation_dialog_message)
                .setPositiveButton(R.string.go_to_login,
                        (dialogInterface, i) -> {
                            mPresenter.onBackToLoginClicked();
                            mMailConfirmationDialogIsVisible = false;
                        })
                .create()
                .show();
        // Set after show and cleared only in the button handler, so a state save taken while the
        // dialog is up records it as showing.
        mMailConfirmationDialogIsVisible = true;
    }

    @Override
    public void startForgotPasswordScreen(final String email) {
        // The email is handed to the new fragment through newInstance; the entry is pushed under
        // LOGIN_FRAGMENT_BACK_STACK_NAME so backToLogin can return from it.
        mSafeFragmentTransactor.registerTransaction(transaction -> {
            final ForgotPasswordFragment forgotPasswordFragment = ForgotPasswordFragment
                    .newInstance(email);

            setupForgotPasswordTransaction(forgotPasswordFragment,
                    getSupportFragmentManager().findFragmentByTag(LOGIN_FRAGMENT_TAG), transaction);

            transaction.replace(R.id.flFragmentHolder,
                    forgotPasswordFragment,
                    FORGOT_PASSWORD_FRAGMENT_TAG)
                    .addToBackStack(LOGIN_FRAGMENT_BACK_STACK_NAME);
        });
    }

    /**
     * Same fades and disabled overlap as the first-page registration setup, but the shared
     * elements are only login's btnLogin, logo and email holder.
     */
    private void setupForgotPasswordTransaction(final Fragment forgotPasswordFragment,
            final Fragment loginFragment, final FragmentTransaction transaction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Transition enterForgotPasswordTransition =
                    TransitionInflater.from(this)
                            .inflateTransition(android.R.transition.fade);
            final Transition exitLoginFragmentTransition =
                    TransitionInflater.from(this)
                            .inflateTransition(android.R.transition.fade);

            enterForgotPasswordTransition.setInterpolator(new DecelerateInterpolator());
            exitLoginFragmentTransition.setInterpolator(new DecelerateInterpolator());
            allowTransitionOverlap(loginFragment, forgotPasswordFragment, false);
            loginFragment.setEnterTransition(exitLoginFragmentTransition);
            loginFragment.setExitTransition(exitLoginFragmentTransition);
            forgotPasswordFragment.setEnterTransition(enterForgotPasswordTransition);
            forgotPasswordFragment.setExitTransition(enterForgotPasswordTransition);

            final View emailFieldHolder = loginFragment.getView()
                    .findViewById(R.id.vgEmailFieldHolder);

            final View loginButton = loginFragment.getView().findViewById(R.id.btnLogin);
            final View ivLogo = loginFragment.getView().findViewById(R.id.ivAuthLogo);

            transaction.addSharedElement(loginButton, loginButton.getTransitionName());
            transaction.addSharedElement(ivLogo, ivLogo.getTransitionName());
            transaction.addSharedElement(emailFieldHolder, emailFieldHolder.getTransitionName());

            setDetailsTransitionToFragments(loginFragment, forgotPasswordFragment);
        }
    }

    @Override
    public void backToLogin() {
        // On Lollipop and later, fresh fades are set on the fragment now showing and on login so
        // the pop fades both ways; on older versions the pop runs without them. findFragmentByTag
        // also searches fragments held in the back stack, which is how the replaced login fragment
        // is found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Fragment currentFragment = getSupportFragmentManager()
                    .findFragmentById(R.id.flFragmentHolder);

            final Fragment loginFragment = getSupportFragmentManager()
                    .findFragmentByTag(LOGIN_FRAGMENT_TAG);

            final Transition exitForgotPasswordTransition =
                    TransitionInflater.from(this)
                            .inflateTransition(android.R.transition.fade);

            final Transition enterLoginFragmentTransition =
                    TransitionInflater.from(this)
                            .inflateTransition(android.R.transition.fade);

            loginFragment.setEnterTransition(enterLoginFragmentTransition);
            loginFragment.setExitTransition(enterLoginFragmentTransition);
            currentFragment.setEnterTransition(exitForgotPasswordTransition);
            currentFragment.setExitTransition(exitForgotPasswordTransition);
        }

        // Entries down to and including the one named LOGIN_FRAGMENT_BACK_STACK_NAME are popped,
        // which leaves the login fragment showing.
        getSupportFragmentManager().popBackStack(LOGIN_FRAGMENT_BACK_STACK_NAME,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void startPasswordRecoveredScreen() {
        // Same pattern as the mail confirmation dialog, with its own visibility flag.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.password_recovered_dialog_header)
                .setMessage(R.string.password_recovered_dialog_message)
                .setPositiveButton(R.string.go_to_login,
                        (dialogInterface, i) -> {
                            mPresenter.onBackToLoginClicked();
                            mPasswordRecoveredDialogIsVisible = false;
                        })
                .create()
                .show();
        mPasswordRecoveredDialogIsVisible = true;
    }

    /**
     * The splash exits with an accelerating slide toward the bottom and login enters with a
     * decelerating slide from the top, with the durations set above. Before Lollipop the
     * transaction uses the fade_in and fade_out animations instead.
     */
    private void setupLoginFragmentTransaction(final Fragment loginFragment,
            final Fragment splashFragment, final FragmentTransaction transaction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Transition slideTop = TransitionInflater.from(this)
                    .inflateTransition(android.R.transition.slide_top);

            final Transition slideBottom = TransitionInflater.from(this)
                    .inflateTransition(android.R.transition.slide_bottom);

            slideTop.setInterpolator(new DecelerateInterpolator());
            slideBottom.setInterpolator(new AccelerateInterpolator());
            slideTop.setDuration(LOGIN_FRAGMENT_ENTER_TRANSITION_DURATION);
            slideBottom.setDuration(SPLASH_FRAGMENT_EXIT_TRANSITION_DURATION);
            // Only login's enter overlap is enabled, which lets its slide start before the splash
            // slide finishes.
            loginFragment.setAllowEnterTransitionOverlap(true);
            loginFragment.setEnterTransition(slideTop);
            splashFragment.setExitTransition(slideBottom);
        } else {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Cross-fades the background to its second layer over 800 ms and records the switch, so a
     * restore can jump straight to that layer.
     */
    @Override
    public void changeBackground() {
        ((TransitionDrawable)mIvBackground.getDrawable())
                .startTransition(BACKGROUND_IMAGE_CHANGE_ANIMATION_DURATION);
        mBackgroundChanged = true;
    }

    /**
     * Used after logout, where the second layer must show at once without a fade.
     */
    private void changeBackgroundImmediately() {
        ((TransitionDrawable)mIvBackground.getDrawable()).startTransition(0);
        mBackgroundChanged = true;
    }

    /**
     * Gives both enter and return overlap on both fragments the same value: true lets the incoming
     * fragment's transition start before the outgoing one ends, and false makes it wait.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void allowTransitionOverlap(Fragment firstFragment, Fragment secondFragment,
            boolean isAllowed) {
        firstFragment.setAllowEnterTransitionOverlap(isAllowed);
        firstFragment.setAllowReturnTransitionOverlap(isAllowed);
        secondFragment.setAllowEnterTransitionOverlap(isAllowed);
        secondFragment.setAllowReturnTransitionOverlap(isAllowed);
    }

    /**
     * Each fragment gets new DetailsTransition instances for shared elements entering and
     * returning, so both moving forward and popping back animate the shared views.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setDetailsTransitionToFragments(Fragment firstFragment, Fragment secondFragment) {
        firstFragment.setSharedElementEnterTransition(new DetailsTransition());
        firstFragment.setSharedElementReturnTransition(new DetailsTransition());
        secondFragment.setSharedElementEnterTransition(new DetailsTransition());
        secondFragment.setSharedElementReturnTransition(new DetailsTransition());
    }
}
