/*
 * Operations the presenter calls on its screen: show errors, toggle loading, and write or read the
 * email field.
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

import de.bridavio.promanagement.base.views.IView;

public interface ForgotPasswordScreenView extends IView {

    public void showErrorMessage(String errorMessage);

    public void startLoading();

    public void stopLoading();

    void writeEmail(String email);

    String getEmail();
}
