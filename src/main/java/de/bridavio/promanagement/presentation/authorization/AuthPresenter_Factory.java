/*
 * Builds AuthPresenter instances for Dagger. Each get() takes a fresh AuthUseCase from its
 * provider and constructs a new presenter with it. It then passes that presenter through the
 * members injector, so injected fields or methods are filled before the presenter is returned.
 * create is a static shortcut for the constructor.
 */
package de.bridavio.promanagement.presentation.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  private final MembersInjector<AuthPresenter> authPresenterMembersInjector;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public AuthPresenter_Factory(
      MembersInjector<AuthPresenter> authPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.authPresenterMembersInjector = authPresenterMembersInjector;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public AuthPresenter get() {
    return MembersInjectors.injectMembers(
        authPresenterMembersInjector, new AuthPresenter(authUseCaseProvider.get()));
  }

  public static Factory<AuthPresenter> create(
      MembersInjector<AuthPresenter> authPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new AuthPresenter_Factory(authPresenterMembersInjector, authUseCaseProvider);
  }
}
