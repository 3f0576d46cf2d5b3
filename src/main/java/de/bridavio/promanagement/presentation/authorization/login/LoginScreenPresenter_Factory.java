/*
 * Creates a LoginScreenPresenter each time get is called. It pulls a navigator and an auth use
 * case from their providers and then runs the members injector over the new instance. The
 * component wraps this factory in DoubleCheck, so one presenter exists per component; used alone,
 * each get yields a new object.
 */
package de.bridavio.promanagement.presentation.authorization.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

public final class LoginScreenPresenter_Factory implements Factory<LoginScreenPresenter> {
  private final MembersInjector<LoginScreenPresenter> loginScreenPresenterMembersInjector;
  private final Provider<LoginScreenNavigator> loginScreenNavigatorProvider;
  private final Provider<AuthUseCase> authUseCaseProvider;

  public LoginScreenPresenter_Factory(
      MembersInjector<LoginScreenPresenter> loginScreenPresenterMembersInjector,
      Provider<LoginScreenNavigator> loginScreenNavigatorProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.loginScreenPresenterMembersInjector = loginScreenPresenterMembersInjector;
    this.loginScreenNavigatorProvider = loginScreenNavigatorProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public LoginScreenPresenter get() {
    // MembersInjectors.injectMembers runs the given injector on the instance and returns it. With
    // the no-op injector the component passes, the constructed presenter comes back unchanged.
    return MembersInjectors.injectMembers(
        loginScreenPresenterMembersInjector,
        new LoginScreenPresenter(loginScreenNavigatorProvider.get(), authUseCaseProvider.get()));
  }

  public static Factory<LoginScreenPresenter> create(
      MembersInjector<LoginScreenPresenter> loginScreenPresenterMembersInjector,
      Provider<LoginScreenNavigator> loginScreenNavigatorProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new LoginScreenPresenter_Factory(
        loginScreenPresenterMembersInjector, loginScreenNavigatorProvider, authUseCaseProvider);
  }
}
