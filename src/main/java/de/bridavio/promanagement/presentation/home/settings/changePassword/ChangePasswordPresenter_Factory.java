package de.bridavio.promanagement.presentation.home.settings.changePassword;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

/**
 * Builds a ChangePasswordPresenter by taking an AuthUseCase from its provider, calling the
 * constructor and then running the members injector on the new object.
 * DaggerChangePasswordComponent passes a no-op injector, so here get() amounts to the constructor
 * call. Reuse of one presenter per component comes from the DoubleCheck wrapper around this
 * factory, not from the factory itself.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Every call creates a new presenter with a freshly requested use case; any sharing comes from
    // the providers that wrap this one.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter(authUseCaseProvider.get()));
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordPresenterMembersInjector, authUseCaseProvider);
  }
}
