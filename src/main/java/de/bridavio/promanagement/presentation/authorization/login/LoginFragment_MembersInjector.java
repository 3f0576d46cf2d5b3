/*
 * Gives a LoginFragment its presenter by calling injectPresenter with whatever the presenter
 * provider returns. A null fragment is rejected with a NullPointerException before the provider is
 * asked.
 */
package de.bridavio.promanagement.presentation.authorization.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {
  private final Provider<LoginScreenPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginScreenPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the cached provider from the component, every call passes the same presenter instance.
    instance.injectPresenter(presenterProvider.get());
  }

}
