/*
 * Adds form reset, inline error and modal dialog calls to the shared view and error-field
 * contracts that the booking presenter drives.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.booking;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.helpers.HasErrorField;

public interface BookingView extends IView, HasErrorField {
    void resetAllFields();
    void showErrorMessage(String message);
    void showAlertDialog(String message);
}
