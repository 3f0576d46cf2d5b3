/*
 * Supplies a ContactInformationActivity with its presenter. Each injectMembers call takes one
 * presenter from the provider and passes it to injectPresenter.
 */
package de.bridavio.promanagement.presentation.home.settings.contactInformation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactInformationActivity_MembersInjector implements MembersInjector<ContactInformationActivity> {
  private final Provider<ContactInformationPresenter> presenterProvider;

  public ContactInformationActivity_MembersInjector(Provider<ContactInformationPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactInformationActivity> create(Provider<ContactInformationPresenter> presenterProvider) {  
    return new ContactInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactInformationActivity instance) {  
    // Fails before touching the provider, so a null activity never triggers presenter creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider given by DaggerContactInformationComponent caches its instance, so repeated
    // injections through one component receive the same presenter.
    instance.injectPresenter(presenterProvider.get());
  }
}
