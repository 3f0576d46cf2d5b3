/*
 * Lets the forgot-password presenter open the password-recovered screen after a successful reset
 * request.
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

public interface ForgotPasswordScreenNavigator {

    public void requestPasswordRecoveredScreen();
}
