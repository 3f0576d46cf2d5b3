/*
 * Injects an AuthActivity's presenter: each injectMembers call asks the provider for an
 * AuthPresenter and passes it to injectPresenter, while create is a static factory for the
 * injector.
 */
package de.bridavio.promanagement.presentation.authorization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector
  implements MembersInjector<AuthActivity>
{
  private final Provider<AuthPresenter> presenterProvider;
  
  public AuthActivity_MembersInjector(Provider<AuthPresenter> presenterProvider)
  {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<AuthActivity> create(Provider<AuthPresenter> presenterProvider)
  {
    return new AuthActivity_MembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(AuthActivity instance)
  {
    // A null activity fails here before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter(this.presenterProvider.get());
  }
}
