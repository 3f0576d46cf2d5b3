/*
 * When DaggerHomeScreenComponent.inject runs, one instance of this class, built over the
 * component's memoized presenter provider, does the work. So each activity injected through the
 * same component gets the same presenter. A null activity is rejected with NullPointerException
 * before the provider is asked.
 */
package de.bridavio.promanagement.presentation.home;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into HomeScreenActivity through injectPresenter.
 */
public final class HomeScreenActivity_MembersInjector
    implements MembersInjector<HomeScreenActivity> {
  private final Provider<HomeScreenPresenter> presenterProvider;

  public HomeScreenActivity_MembersInjector(Provider<HomeScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeScreenActivity> create(
      Provider<HomeScreenPresenter> presenterProvider) {
    return new HomeScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter(presenterProvider.get());
  }
}
