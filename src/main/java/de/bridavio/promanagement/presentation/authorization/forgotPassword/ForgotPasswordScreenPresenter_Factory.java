/*
 * Creates a ForgotPasswordScreenPresenter. get() pulls the use case, navigator and email from
 * their providers and passes them to the constructor. It then runs the members injector on the new
 * instance. The screen component wraps this factory in a cache, so normally it runs once per
 * component.
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

public final class ForgotPasswordScreenPresenter_Factory
    implements Factory<ForgotPasswordScreenPresenter> {
  private final MembersInjector<ForgotPasswordScreenPresenter> forgotPasswordScreenPresenterMembersInjector;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ForgotPasswordScreenNavigator> forgotPasswordScreenNavigatorProvider;

  private final Provider<String> emailProvider;

  public ForgotPasswordScreenPresenter_Factory(
      MembersInjector<ForgotPasswordScreenPresenter> forgotPasswordScreenPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<ForgotPasswordScreenNavigator> forgotPasswordScreenNavigatorProvider,
      Provider<String> emailProvider) {
    this.forgotPasswordScreenPresenterMembersInjector = forgotPasswordScreenPresenterMembersInjector;
    this.authUseCaseProvider = authUseCaseProvider;
    this.forgotPasswordScreenNavigatorProvider = forgotPasswordScreenNavigatorProvider;
    this.emailProvider = emailProvider;
  }

  @Override
  public ForgotPasswordScreenPresenter get() {
    // The constructor's arguments are resolved in declaration order. The members injector runs
    // only after construction; the screen component passes the no-op injector, so nothing is
    // added.
    return MembersInjectors.injectMembers(
        forgotPasswordScreenPresenterMembersInjector,
        new ForgotPasswordScreenPresenter(
            authUseCaseProvider.get(),
            forgotPasswordScreenNavigatorProvider.get(),
            emailProvider.get()));
  }

  /**
   * Static entry point the screen component uses; it only wraps the constructor.
   */
  public static Factory<ForgotPasswordScreenPresenter> create(
      MembersInjector<ForgotPasswordScreenPresenter> forgotPasswordScreenPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<ForgotPasswordScreenNavigator> forgotPasswordScreenNavigatorProvider,
      Provider<String> emailProvider) {
    return new ForgotPasswordScreenPresenter_Factory(forgotPasswordScreenPresenterMembersInjector, authUseCaseProvider, forgotPasswordScreenNavigatorProvider, emailProvider);
  }
}
