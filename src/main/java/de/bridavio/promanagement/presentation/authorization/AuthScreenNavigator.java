/*
 * Combines the splash, both registration pages, login and forgot-password navigator interfaces
 * into one type, so one object, AuthPresenter here, can take navigation requests from all those
 * screens. It adds no methods of its own.
 */
package de.bridavio.promanagement.presentation.authorization;

import de.bridavio.promanagement.presentation.authorization.forgotPassword.ForgotPasswordScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.login.LoginScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.registration.firstPage.FirstPageRegistrationScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.registration.secondPage.SecondPageRegistrationScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.splash.SplashScreenNavigator;

public interface AuthScreenNavigator extends SplashScreenNavigator, FirstPageRegistrationScreenNavigator,
        SecondPageRegistrationScreenNavigator, LoginScreenNavigator, ForgotPasswordScreenNavigator {
}
