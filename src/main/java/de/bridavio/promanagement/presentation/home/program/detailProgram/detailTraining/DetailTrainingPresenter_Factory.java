/*
 * Creates DetailTrainingPresenter instances. get builds a new presenter from the HomeUseCase its
 * provider returns, then runs the members injector over it and returns it. It does no caching
 * itself; DaggerDetailTrainingComponent wraps it in DoubleCheck so one presenter is shared.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

public final class DetailTrainingPresenter_Factory implements Factory<DetailTrainingPresenter> {
  private final MembersInjector<DetailTrainingPresenter> detailTrainingPresenterMembersInjector;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  public DetailTrainingPresenter_Factory(
      MembersInjector<DetailTrainingPresenter> detailTrainingPresenterMembersInjector,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.detailTrainingPresenterMembersInjector = detailTrainingPresenterMembersInjector;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public DetailTrainingPresenter get() {
    // The component passes a no-op injector, so the new presenter comes back unchanged.
    return MembersInjectors.injectMembers(
        detailTrainingPresenterMembersInjector,
        new DetailTrainingPresenter(homeUseCaseProvider.get()));
  }

  public static Factory<DetailTrainingPresenter> create(
      MembersInjector<DetailTrainingPresenter> detailTrainingPresenterMembersInjector,
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new DetailTrainingPresenter_Factory(
        detailTrainingPresenterMembersInjector, homeUseCaseProvider);
  }
}
