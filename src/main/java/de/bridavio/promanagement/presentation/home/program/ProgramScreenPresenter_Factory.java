/*
 * Dagger factory that builds a ProgramScreenPresenter from the HomeUseCase provider and then runs
 * the members injector on it. Each get builds a new presenter, and the component wraps this
 * factory in DoubleCheck so that only one presenter is made for each component.
 */
package de.bridavio.promanagement.presentation.home.program;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

public final class ProgramScreenPresenter_Factory implements Factory<ProgramScreenPresenter> {
  private final MembersInjector<ProgramScreenPresenter> programScreenPresenterMembersInjector;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  public ProgramScreenPresenter_Factory(
      MembersInjector<ProgramScreenPresenter> programScreenPresenterMembersInjector,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.programScreenPresenterMembersInjector = programScreenPresenterMembersInjector;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public ProgramScreenPresenter get() {
    // The injector that the component passes in is a no-op, so the presenter comes back exactly as
    // its constructor left it.
    return MembersInjectors.injectMembers(
        programScreenPresenterMembersInjector,
        new ProgramScreenPresenter(homeUseCaseProvider.get()));
  }

  public static Factory<ProgramScreenPresenter> create(
      MembersInjector<ProgramScreenPresenter> programScreenPresenterMembersInjector,
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new ProgramScreenPresenter_Factory(
        programScreenPresenterMembersInjector, homeUseCaseProvider);
  }
}
