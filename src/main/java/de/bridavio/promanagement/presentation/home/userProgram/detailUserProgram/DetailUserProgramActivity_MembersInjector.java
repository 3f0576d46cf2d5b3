/*
 * Supplies a DetailUserProgramActivity with its presenter by passing a presenter from the stored
 * provider to injectPresenter. A null activity is rejected with NullPointerException before the
 * provider is touched. In DaggerDetailUserProgramComponent that provider is memoized, so every
 * injection from one component gives the same presenter.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailUserProgramActivity_MembersInjector
    implements MembersInjector<DetailUserProgramActivity> {
  private final Provider<DetailUserProgramPresenter> presenterProvider;

  public DetailUserProgramActivity_MembersInjector(
      Provider<DetailUserProgramPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailUserProgramActivity> create(
      Provider<DetailUserProgramPresenter> presenterProvider) {
    return new DetailUserProgramActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailUserProgramActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter(presenterProvider.get());
  }
}
