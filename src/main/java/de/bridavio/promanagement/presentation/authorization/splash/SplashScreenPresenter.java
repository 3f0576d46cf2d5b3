/*
 * Drives the splash sequence. The first attach starts the first scene, the end of the first scene
 * starts the second, and the end of the second asks the navigator for the login screen.
 */
package de.bridavio.promanagement.presentation.authorization.splash;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerFragment;

import javax.inject.Inject;

@PerFragment
public class SplashScreenPresenter extends BasePresenter<SplashScreenView> {

    private SplashScreenNavigator mSplashScreenNavigator;

    @Inject
    public SplashScreenPresenter(final SplashScreenNavigator splashScreenNavigator) {
        mSplashScreenNavigator = splashScreenNavigator;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        mView.startFirstScene();
    }

    public void onFirstSceneFinished() {
        mView.startSecondScene();
    }

    public void onSecondSceneFinished() {
        mSplashScreenNavigator.requestLoginScreen();
    }

}
