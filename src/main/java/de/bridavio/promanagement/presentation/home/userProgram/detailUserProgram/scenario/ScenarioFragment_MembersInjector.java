/*
 * Puts a ScenarioPresenter into a ScenarioFragment by passing the provider's instance to
 * injectPresenter().
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.scenario;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenarioFragment_MembersInjector implements MembersInjector<ScenarioFragment> {
  private final Provider<ScenarioPresenter> presenterProvider;

  public ScenarioFragment_MembersInjector(Provider<ScenarioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScenarioFragment> create(Provider<ScenarioPresenter> presenterProvider) {
    return new ScenarioFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScenarioFragment instance) {
    // A null fragment fails here with a NullPointerException, before the provider is consulted.
    // Each call asks the provider anew.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter(presenterProvider.get());
  }
}
