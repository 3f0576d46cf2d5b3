/*
 * Creates ScenarioPresenter instances from a FileRepository provider, then runs a members injector
 * over each new one.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.scenario;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.dataSources.repositories.FileRepository;

import javax.inject.Provider;

public final class ScenarioPresenter_Factory implements Factory<ScenarioPresenter> {
  private final MembersInjector<ScenarioPresenter> scenarioPresenterMembersInjector;

  private final Provider<FileRepository> fileRepositoryProvider;

  public ScenarioPresenter_Factory(
      MembersInjector<ScenarioPresenter> scenarioPresenterMembersInjector,
      Provider<FileRepository> fileRepositoryProvider) {

    this.scenarioPresenterMembersInjector = scenarioPresenterMembersInjector;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public ScenarioPresenter get() {
    // Every get() builds a new presenter with the repository current at that call.
    // MembersInjectors.injectMembers returns the same instance after injecting. In
    // DaggerScenarioComponent this factory sits inside DoubleCheck, which is what limits it to one
    // presenter per component.
    return MembersInjectors.injectMembers(
        scenarioPresenterMembersInjector, new ScenarioPresenter(fileRepositoryProvider.get()));
  }

  public static Factory<ScenarioPresenter> create(
      MembersInjector<ScenarioPresenter> scenarioPresenterMembersInjector,
      Provider<FileRepository> fileRepositoryProvider) {
    return new ScenarioPresenter_Factory(scenarioPresenterMembersInjector, fileRepositoryProvider);
  }
}
