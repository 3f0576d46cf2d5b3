/*
 * Lists what AuthPresenter needs from the authorization view: starting each auth screen, opening
 * home, going back to login and closing. getIntent lets the presenter read the action extra. The
 * animate flag of startHomeScreen is false on automatic start-up and true through
 * requestHomeScreen.
 */
package de.bridavio.promanagement.presentation.authorization;

import android.content.Intent;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;
import de.bridavio.promanagement.models.businessModels.UserModel;

public interface AuthView extends IView {

    void startSplashScreen();

    void startFirstPageRegistrationScreen();

    void startSecondPageRegistrationScreen(FirstRegistrationScreenState firstRegistrationScreenState);

    void startLoginScreen();

    void startForgotPasswordScreen(String email);

    void startPasswordRecoveredScreen();

    void startMailConfirmationScreen();

    void startHomeScreen(UserModel user, boolean animate);

    void startLoginScreenAfterLogout();

    void backToLogin();

    void close();

    Intent getIntent();
}
