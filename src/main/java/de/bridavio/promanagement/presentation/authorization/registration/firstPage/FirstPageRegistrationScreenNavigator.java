/*
 * Callback the presenter uses to open the second registration page, carrying the first page's
 * entries.
 */
package de.bridavio.promanagement.presentation.authorization.registration.firstPage;

import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;

public interface FirstPageRegistrationScreenNavigator {
    void requestSecondPageRegistrationScreen(FirstRegistrationScreenState state);
}
