/*
 * Decides where the authorization flow starts and then passes navigation requests from the auth
 * screens on to the view. On first attach it checks for a signed-in user. With one, it registers
 * the push token, opens the home screen without animation and closes this screen. Without one, it
 * shows either the after-logout login screen or the splash screen, chosen by a string extra in the
 * view's intent. The remaining methods forward one-to-one to AuthView.
 */
package de.bridavio.promanagement.presentation.authorization;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;
import de.bridavio.promanagement.models.businessModels.UserModel;

import javax.inject.Inject;

@PerActivity
public class AuthPresenter extends BasePresenter<AuthView> implements AuthScreenNavigator {

    private AuthUseCase mAuthUseCase;

    @Inject
    public AuthPresenter(AuthUseCase authUseCase) {
        mAuthUseCase = authUseCase;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        UserModel user = mAuthUseCase.getSignedInUser();
        if (user == null) {
            if (isLogoutAction(getAction())) {
                mView.startLoginScreenAfterLogout();
            } else {
                mView.startSplashScreen();
            }
        } else {
            mAuthUseCase.registerPushToken();
            mView.startHomeScreen(user, false);
            mView.close();
        }
    }

    /**
     * True only when the extra equals Keys.VALUE_LOGIN_ACTION; a missing intent, a missing extra
     * or an empty string all give false, so the splash screen is shown instead.
     */
    private boolean isLogoutAction(String action) {
        return action != null && !action.isEmpty() && action.equals(Keys.VALUE_LOGIN_ACTION);
    }

    /**
     * Returns null when the view has no intent, so isLogoutAction never receives a call on a null
     * intent.
     */
    private String getAction() {
        if (mView.getIntent() == null)
            return null;
        return mView.getIntent().getStringExtra(Keys.KEY_AUTH_ACTION);
    }

    /**
     * Unlike the start-up path in onFirstAttach, this passes animate as true before closing the
     * screen.
     */
    @Override
    public void requestHomeScreen(UserModel user) {
        mView.startHomeScreen(user, true);
        mView.close();
    }

    @Override
    public void requestRegistrationScreen() {
        mView.startFirstPageRegistrationScreen();
    }

    @Override
    public void requestForgotPasswordScreen(String mail) {
        mView.startForgotPasswordScreen(mail);
    }

    @Override
    public void requestMailConfirmationScreen() {
        mView.startMailConfirmationScreen();
    }

    @Override
    public void requestLoginScreen() {
        mView.startLoginScreen();
    }

    @Override
    public void requestSecondPageRegistrationScreen(FirstRegistrationScreenState firstRegistrationScreenState) {
        mView.startSecondPageRegistrationScreen(firstRegistrationScreenState);
    }

    public void onBackToLoginClicked() {
        mView.backToLogin();
    }

    @Override
    public void requestPasswordRecoveredScreen() {
        mView.startPasswordRecoveredScreen();
    }

}
