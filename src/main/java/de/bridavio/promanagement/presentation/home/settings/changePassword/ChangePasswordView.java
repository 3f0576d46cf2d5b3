/*
 * Lists what the presenter may ask of the screen beyond IView and HasErrorField: an error banner,
 * a loading state, a success message and access to string resources.
 */
package de.bridavio.promanagement.presentation.home.settings.changePassword;

import android.content.res.Resources;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.helpers.HasErrorField;

public interface ChangePasswordView extends IView, HasErrorField {
    void showErrorMessage(String message);
    void startLoading();
    void stopLoading();
    void showSuccessDialog(String message);
    Resources getResources();
}
