/*
 * Sets the presenter on a fragment by calling injectPresenter with a value taken from the
 * provider. When the component passes its DoubleCheck provider, every fragment injected through
 * that component receives the same presenter.
 */
package de.bridavio.promanagement.presentation.authorization.registration.firstPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstPageRegistrationFragment_MembersInjector
    implements MembersInjector<FirstPageRegistrationFragment> {
  private final Provider<FirstPageRegistrationScreenPresenter> presenterProvider;

  public FirstPageRegistrationFragment_MembersInjector(
      Provider<FirstPageRegistrationScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirstPageRegistrationFragment> create(
      Provider<FirstPageRegistrationScreenPresenter> presenterProvider) {
    return new FirstPageRegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirstPageRegistrationFragment instance) {
    // Rejects null explicitly so the failure names the injection step rather than surfacing inside
    // injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection; whether this yields a new presenter depends on the
    // provider passed to create.
    instance.injectPresenter(presenterProvider.get());
  }
}
