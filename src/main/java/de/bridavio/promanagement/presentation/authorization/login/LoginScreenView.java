/*
 * Calls the presenter makes on the login screen: loading indicator, terms screen, messages and
 * reading the fields, plus whatever IView and HasErrorField declare.
 */
package de.bridavio.promanagement.presentation.authorization.login;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.helpers.HasErrorField;

public interface LoginScreenView extends IView, HasErrorField {
  void startLoading();

  void stopLoading();

  void startTermsActivity(String userMail);

  void showErrorMessage(String message);

  String getEmail();

  String getPassword();
}
