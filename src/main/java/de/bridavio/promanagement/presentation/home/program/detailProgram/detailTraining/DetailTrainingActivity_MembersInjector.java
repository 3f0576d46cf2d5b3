/*
 * Puts the presenter into a DetailTrainingActivity. injectMembers rejects null, then fetches a
 * presenter from the provider given at creation and hands it to the activity's injectPresenter.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailTrainingActivity_MembersInjector
    implements MembersInjector<DetailTrainingActivity> {
  private final Provider<DetailTrainingPresenter> presenterProvider;

  public DetailTrainingActivity_MembersInjector(Provider<DetailTrainingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailTrainingActivity> create(Provider<DetailTrainingPresenter> presenterProvider) {
    return new DetailTrainingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailTrainingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call gets a fresh presenter depends on the provider; the component's provider
    // caches one.
    instance.injectPresenter(presenterProvider.get());
  }
}
