package de.bridavio.promanagement.presentation.authorization.splash;

/**
 * The presenter calls this only from onSecondSceneFinished, once the splash sequence is done.
 */
public interface SplashScreenNavigator {

    /**
     * Called by {@link SplashScreenPresenter}
     * when splash animation finished.
     */
    void requestLoginScreen();

}
