package de.bridavio.promanagement.helpers;

/**
 * A view with input fields that can be marked as erroneous.
 */
public interface HasErrorField {

    void showEmailError();

    void showPasswordError();

    void showRePasswordError();

    void showFirstNameError();

    void showLastNameError();

    void showTextMessageError();

    void clearAllErrors();
}
