/*
 * Creates SplashScreenPresenter instances: get() fetches a navigator from its provider, constructs
 * the presenter, then runs the members injector on it. No caching happens here;
 * DaggerSplashScreenComponent wraps this factory in DoubleCheck to keep one presenter.
 */
package de.bridavio.promanagement.presentation.authorization.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector;

  private final Provider<SplashScreenNavigator> splashScreenNavigatorProvider;

  public SplashScreenPresenter_Factory(MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector, Provider<SplashScreenNavigator> splashScreenNavigatorProvider) {
    this.splashScreenPresenterMembersInjector = splashScreenPresenterMembersInjector;
    this.splashScreenNavigatorProvider = splashScreenNavigatorProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the caller receives the
    // same object the constructor built; with the no-op injector nothing more is set.
    return MembersInjectors.injectMembers(
        splashScreenPresenterMembersInjector, new SplashScreenPresenter(splashScreenNavigatorProvider.get()));
  }

  public static Factory<SplashScreenPresenter> create(MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector, Provider<SplashScreenNavigator> splashScreenNavigatorProvider) {  
      return new SplashScreenPresenter_Factory(splashScreenPresenterMembersInjector, splashScreenNavigatorProvider);
  }
}
