package de.bridavio.promanagement.presentation.home;

import de.bridavio.promanagement.base.views.IView;

/**
 * Contract the home presenter drives: which tabs are offered and where the screen leads.
 */
public interface HomeScreenView extends IView {

    void showTabs(boolean isSignedIn);

    void showProgramScreen();

    void startLoginScreen();

    void showErrorMessage(String message);

    void restartScreen();
}
