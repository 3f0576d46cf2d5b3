/*
 * Turns two providers into HomeUseCaseImpl objects for DaggerHomeScreenComponent, which reaches
 * this class through create and wraps it in DoubleCheck. That wrapper, not this class, is why the
 * component hands out one instance.
 */
package de.bridavio.promanagement.presentation.home;

import dagger.internal.Factory;

import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepository;

import javax.inject.Provider;

/**
 * Creates a new HomeUseCaseImpl on every get(), asking each provider for its dependency anew.
 */
public final class HomeUseCaseImpl_Factory implements Factory<HomeUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public HomeUseCaseImpl_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public HomeUseCaseImpl get() {
    // Argument order follows the HomeUseCaseImpl constructor: preferences first, repository
    // second.
    return new HomeUseCaseImpl(preferencesProvider.get(), programRepositoryProvider.get());
  }

  public static Factory<HomeUseCaseImpl> create(
      Provider<Preferences> preferencesProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new HomeUseCaseImpl_Factory(preferencesProvider, programRepositoryProvider);
  }
}
