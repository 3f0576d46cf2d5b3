/*
 * The view side of the contact screen, through which the presenter shows errors, dialogs and form
 * resets.
 */
package de.bridavio.promanagement.presentation.home.contact;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.helpers.HasErrorField;
import de.bridavio.promanagement.presentation.home.HasLoading;

/**
 * Field error markers come from HasErrorField, progress from HasLoading.
 */
public interface ContactScreenView extends IView, HasErrorField, HasLoading {
    void resetAllFields();
    void showErrorMessage(String message);
    void showAlertDialog(String message);
    /**
     * Lets the presenter resolve string resources, such as the success text, without holding a
     * Context.
     */
    String getString(int resId);
}
