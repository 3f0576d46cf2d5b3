/*
 * Screen changes the login presenter requests: registration, home with a user model, and forgot
 * password with an email.
 */
package de.bridavio.promanagement.presentation.authorization.login;

import de.bridavio.promanagement.models.businessModels.UserModel;

public interface LoginScreenNavigator {
  void requestRegistrationScreen();

  void requestHomeScreen(UserModel userModel);

  void requestForgotPasswordScreen(String email);
}
