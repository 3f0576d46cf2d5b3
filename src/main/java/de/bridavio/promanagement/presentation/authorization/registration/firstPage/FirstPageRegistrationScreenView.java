/*
 * View contract the presenter drives: the text of the three fields, an error message and a loading
 * indicator; further methods come from IView and HasErrorField.
 */
package de.bridavio.promanagement.presentation.authorization.registration.firstPage;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.helpers.HasErrorField;

public interface FirstPageRegistrationScreenView extends IView, HasErrorField {
    String getEmail();
    String getPassword();
    String getRePassword();
    void showErrorMessage(String errorMessage);

    void startLoading();

    void stopLoading();
}
