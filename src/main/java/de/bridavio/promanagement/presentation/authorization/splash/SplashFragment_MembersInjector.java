/*
 * Injects a SplashFragment by handing it a presenter from presenterProvider through
 * injectPresenter; a null fragment raises a NullPointerException.
 */
package de.bridavio.promanagement.presentation.authorization.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashScreenPresenter> presenterProvider;

  public SplashFragment_MembersInjector(Provider<SplashScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<SplashScreenPresenter> presenterProvider) {
    return new SplashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Within DaggerSplashScreenComponent this provider is cached, so repeated injections through
    // one component pass the same presenter.
    instance.injectPresenter(presenterProvider.get());
  }
}
