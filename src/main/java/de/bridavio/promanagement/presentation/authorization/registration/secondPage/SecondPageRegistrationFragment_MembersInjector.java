/*
 * Injects the presenter into SecondPageRegistrationFragment by calling its injectPresenter method
 * with an instance taken from the supplied Provider. When that provider is the cached one from the
 * component, every fragment injected through the same component gets the same presenter.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondPageRegistrationFragment_MembersInjector implements MembersInjector<SecondPageRegistrationFragment> {
  private final Provider<SecondPageRegistrationScreenPresenter> presenterProvider;

  public SecondPageRegistrationFragment_MembersInjector(
      Provider<SecondPageRegistrationScreenPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SecondPageRegistrationFragment> create(
      Provider<SecondPageRegistrationScreenPresenter> presenterProvider) {

    return new SecondPageRegistrationFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null target is rejected before the provider is touched, so no presenter is created for it.
   */
  @Override
  public void injectMembers(SecondPageRegistrationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.injectPresenter(presenterProvider.get());
  }
}
