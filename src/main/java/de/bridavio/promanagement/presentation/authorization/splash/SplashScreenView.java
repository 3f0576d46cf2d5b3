/*
 * Actions SplashScreenPresenter requests of the splash view to start each animation scene.
 */
package de.bridavio.promanagement.presentation.authorization.splash;

import de.bridavio.promanagement.base.views.IView;

/**
 * Contract for {@link SplashScreenPresenter} actions.
 */
public interface SplashScreenView extends IView {
    void startFirstScene();

    void startSecondScene();
}
