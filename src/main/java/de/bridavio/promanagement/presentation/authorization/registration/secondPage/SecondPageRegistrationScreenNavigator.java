/*
 * Navigation callback the presenter uses to move on after a successful registration.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

public interface SecondPageRegistrationScreenNavigator {

    void requestMailConfirmationScreen();
}
