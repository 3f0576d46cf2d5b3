/*
 * Lists what SecondPageRegistrationScreenPresenter may ask of its view: show an error, toggle a
 * loading state, and read the phone number, names, position, firm and gender values.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.helpers.HasErrorField;

/**
 * Contract for {@link SecondPageRegistrationScreenPresenter} actions.
 */

public interface SecondPageRegistrationScreenView extends IView, HasErrorField {
    void showErrorMessage(String error);

    void startLoading();

    void stopLoading();

    String getPhoneNumber();

    String getFirstName();

    String getLastName();

    String getPosition();

    String getFirm();

    int getGender();
}
