/*
 * Builds a SecondPageRegistrationScreenPresenter for Dagger. get() takes a navigator, an
 * AuthUseCase and a FirstRegistrationScreenState from the stored providers and passes them to the
 * presenter's constructor. It then hands the new object to the members injector before returning
 * it. Nothing is cached here, so each get() call yields a fresh presenter and asks every provider
 * again; any scoping has to come from whoever wraps this factory. create() is a static shortcut
 * for the constructor.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

public final class SecondPageRegistrationScreenPresenter_Factory implements Factory<SecondPageRegistrationScreenPresenter> {
  /**
   * Runs field and method injection on each presenter after construction;
   * MembersInjectors.injectMembers returns the same instance it was given.
   */
  private final MembersInjector<SecondPageRegistrationScreenPresenter> secondPageRegistrationScreenPresenterMembersInjector;

  private final Provider<SecondPageRegistrationScreenNavigator> secondPageRegistrationScreenNavigatorProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Read once per get() call, like the other two providers, so each presenter receives whatever
   * state object this provider supplies at that moment.
   */
  private final Provider<FirstRegistrationScreenState> firstRegistrationScreenStateProvider;

  public SecondPageRegistrationScreenPresenter_Factory(MembersInjector<SecondPageRegistrationScreenPresenter> secondPageRegistrationScreenPresenterMembersInjector, Provider<SecondPageRegistrationScreenNavigator> secondPageRegistrationScreenNavigatorProvider, Provider<AuthUseCase> authUseCaseProvider, Provider<FirstRegistrationScreenState> firstRegistrationScreenStateProvider) {
    this.secondPageRegistrationScreenPresenterMembersInjector = secondPageRegistrationScreenPresenterMembersInjector;
    this.secondPageRegistrationScreenNavigatorProvider = secondPageRegistrationScreenNavigatorProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.firstRegistrationScreenStateProvider = firstRegistrationScreenStateProvider;
  }

  @Override
  public SecondPageRegistrationScreenPresenter get() {
    // Constructor arguments are resolved first, in navigator, use case, state order, and injection
    // runs only on the finished object.
    return MembersInjectors.injectMembers(
        secondPageRegistrationScreenPresenterMembersInjector, new SecondPageRegistrationScreenPresenter(secondPageRegistrationScreenNavigatorProvider.get(), authUseCaseProvider.get(), firstRegistrationScreenStateProvider.get()));
  }

  public static Factory<SecondPageRegistrationScreenPresenter> create(MembersInjector<SecondPageRegistrationScreenPresenter> secondPageRegistrationScreenPresenterMembersInjector, Provider<SecondPageRegistrationScreenNavigator> secondPageRegistrationScreenNavigatorProvider, Provider<AuthUseCase> authUseCaseProvider, Provider<FirstRegistrationScreenState> firstRegistrationScreenStateProvider) {  
      return new SecondPageRegistrationScreenPresenter_Factory(secondPageRegistrationScreenPresenterMembersInjector, secondPageRegistrationScreenNavigatorProvider, authUseCaseProvider, firstRegistrationScreenStateProvider);
  }
}
