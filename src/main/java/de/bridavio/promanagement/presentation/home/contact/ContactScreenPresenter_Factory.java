/*
 * Supplies ContactScreenPresenter instances to Dagger. get() takes an AuthUseCase from its
 * provider, passes it to the constructor, then runs the members injector on the new object. The
 * static create method is the way the component builds this factory.
 */
package de.bridavio.promanagement.presentation.home.contact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

/**
 * Builds a new ContactScreenPresenter on each get(). The component wraps it in DoubleCheck.
 */
public final class ContactScreenPresenter_Factory implements Factory<ContactScreenPresenter> {
  private final MembersInjector<ContactScreenPresenter> contactScreenPresenterMembersInjector;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public ContactScreenPresenter_Factory(
      MembersInjector<ContactScreenPresenter> contactScreenPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.contactScreenPresenterMembersInjector = contactScreenPresenterMembersInjector;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public ContactScreenPresenter get() {
    // Constructor injection happens first; injectMembers then applies field and method injection
    // to that same instance and returns it.
    return MembersInjectors.injectMembers(
        contactScreenPresenterMembersInjector,
        new ContactScreenPresenter(authUseCaseProvider.get()));
  }

  public static Factory<ContactScreenPresenter> create(
      MembersInjector<ContactScreenPresenter> contactScreenPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new ContactScreenPresenter_Factory(
        contactScreenPresenterMembersInjector, authUseCaseProvider);
  }
}
