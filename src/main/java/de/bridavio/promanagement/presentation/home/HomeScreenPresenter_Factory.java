/*
 * Creates HomeScreenPresenter from an AuthUseCase provider. get() asks the provider for the use
 * case, constructs the presenter, then runs the given members injector over it. In
 * DaggerHomeScreenComponent the injector does nothing and the AuthUseCase provider is memoized, so
 * each presenter gets the component's single AuthUseCaseImpl.
 */
package de.bridavio.promanagement.presentation.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

/**
 * Builds a new HomeScreenPresenter on every get(). The component wraps it in DoubleCheck.
 */
public final class HomeScreenPresenter_Factory implements Factory<HomeScreenPresenter> {
  /**
   * May be a no-op, as the home component passes; then the presenter gets only its constructor
   * argument.
   */
  private final MembersInjector<HomeScreenPresenter> homeScreenPresenterMembersInjector;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public HomeScreenPresenter_Factory(
      MembersInjector<HomeScreenPresenter> homeScreenPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.homeScreenPresenterMembersInjector = homeScreenPresenterMembersInjector;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public HomeScreenPresenter get() {
    // injectMembers returns the instance it injected, so the constructor always runs before any
    // member injection.
    return MembersInjectors.injectMembers(
        homeScreenPresenterMembersInjector, new HomeScreenPresenter(authUseCaseProvider.get()));
  }

  public static Factory<HomeScreenPresenter> create(
      MembersInjector<HomeScreenPresenter> homeScreenPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new HomeScreenPresenter_Factory(homeScreenPresenterMembersInjector, authUseCaseProvider);
  }
}
