/*
 * Provider that builds a new presenter on every get(). It takes the navigator and AuthUseCase from
 * their providers at that moment, then runs the members injector over the new instance and returns
 * it. It keeps no instance itself, so the component wraps it in DoubleCheck to share one
 * presenter. create is a static shorthand for the constructor, taking the same three arguments in
 * the same order.
 */
package de.bridavio.promanagement.presentation.authorization.registration.firstPage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

public final class FirstPageRegistrationScreenPresenter_Factory
    implements Factory<FirstPageRegistrationScreenPresenter> {
  private final MembersInjector<FirstPageRegistrationScreenPresenter>
      firstPageRegistrationScreenPresenterMembersInjector;

  private final Provider<FirstPageRegistrationScreenNavigator>
      firstPageRegistrationScreenNavigatorProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public FirstPageRegistrationScreenPresenter_Factory(
      MembersInjector<FirstPageRegistrationScreenPresenter>
          firstPageRegistrationScreenPresenterMembersInjector,
      Provider<FirstPageRegistrationScreenNavigator> firstPageRegistrationScreenNavigatorProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.firstPageRegistrationScreenPresenterMembersInjector =
        firstPageRegistrationScreenPresenterMembersInjector;
    this.firstPageRegistrationScreenNavigatorProvider = firstPageRegistrationScreenNavigatorProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public FirstPageRegistrationScreenPresenter get() {
    // Returns the instance after passing it through the members injector; with the noOp injector
    // the component supplies, no fields are touched.
    return MembersInjectors.injectMembers(
        firstPageRegistrationScreenPresenterMembersInjector,
        new FirstPageRegistrationScreenPresenter(
            firstPageRegistrationScreenNavigatorProvider.get(), authUseCaseProvider.get()));
  }

  public static Factory<FirstPageRegistrationScreenPresenter> create(
      MembersInjector<FirstPageRegistrationScreenPresenter>
          firstPageRegistrationScreenPresenterMembersInjector,
      Provider<FirstPageRegistrationScreenNavigator> firstPageRegistrationScreenNavigatorProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new FirstPageRegistrationScreenPresenter_Factory(
        firstPageRegistrationScreenPresenterMembersInjector,
        firstPageRegistrationScreenNavigatorProvider,
        authUseCaseProvider);
  }
}
