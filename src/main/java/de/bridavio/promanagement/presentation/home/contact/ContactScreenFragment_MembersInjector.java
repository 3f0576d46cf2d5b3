/*
 * Links ContactScreenFragment to its presenter: injectMembers draws one ContactScreenPresenter
 * from presenterProvider and hands it to injectPresenter. This class keeps no presenter of its
 * own, so whether repeated injections share one depends on the provider given to create.
 */
package de.bridavio.promanagement.presentation.home.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a fragment through injectPresenter. A null fragment is rejected with
 * NullPointerException.
 */
public final class ContactScreenFragment_MembersInjector
    implements MembersInjector<ContactScreenFragment> {
  private final Provider<ContactScreenPresenter> presenterProvider;

  public ContactScreenFragment_MembersInjector(
      Provider<ContactScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactScreenFragment> create(
      Provider<ContactScreenPresenter> presenterProvider) {
    return new ContactScreenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactScreenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked only after the null check, so a rejected call creates no presenter.
    instance.injectPresenter(presenterProvider.get());
  }
}
