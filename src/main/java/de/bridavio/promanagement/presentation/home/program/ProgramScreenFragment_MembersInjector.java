package de.bridavio.promanagement.presentation.home.program;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a fragment through injectPresenter. A null fragment is rejected with
 * NullPointerException.
 */
public final class ProgramScreenFragment_MembersInjector
    implements MembersInjector<ProgramScreenFragment> {
  private final Provider<ProgramScreenPresenter> presenterProvider;

  public ProgramScreenFragment_MembersInjector(
      Provider<ProgramScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProgramScreenFragment> create(
      Provider<ProgramScreenPresenter> presenterProvider) {
    return new ProgramScreenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProgramScreenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the DoubleCheck provider from the component, repeated injections receive the same
    // presenter.
    instance.injectPresenter(presenterProvider.get());
  }
}
