/*
 * Creates DetailCardPresenter instances for Dagger: each get() asks the repository provider for a
 * FileRepository, constructs a new presenter with it and runs the members injector on it before
 * returning. Nothing is cached here; DaggerDetailCardComponent wraps this factory in DoubleCheck
 * to keep one presenter.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.detailCard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.dataSources.repositories.FileRepository;

import javax.inject.Provider;

public final class DetailCardPresenter_Factory implements Factory<DetailCardPresenter> {
  private final MembersInjector<DetailCardPresenter> detailCardPresenterMembersInjector;

  private final Provider<FileRepository> fileRepositoryProvider;

  public DetailCardPresenter_Factory(
      MembersInjector<DetailCardPresenter> detailCardPresenterMembersInjector,
      Provider<FileRepository> fileRepositoryProvider) {
    this.detailCardPresenterMembersInjector = detailCardPresenterMembersInjector;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public DetailCardPresenter get() {
    // injectMembers returns the same instance it was given, after injecting it.
    return MembersInjectors.injectMembers(
        detailCardPresenterMembersInjector,
        new DetailCardPresenter(fileRepositoryProvider.get()));
  }

  public static Factory<DetailCardPresenter> create(
      MembersInjector<DetailCardPresenter> detailCardPresenterMembersInjector,
      Provider<FileRepository> fileRepositoryProvider) {
    return new DetailCardPresenter_Factory(
        detailCardPresenterMembersInjector, fileRepositoryProvider);
  }
}
