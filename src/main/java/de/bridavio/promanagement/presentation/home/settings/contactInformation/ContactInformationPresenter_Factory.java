/*
 * Creates ContactInformationPresenter instances. get() pulls an AuthUseCase from its provider,
 * constructs the presenter with it, runs the members injector over the new object and returns it.
 * create is a static shorthand for the constructor. DaggerContactInformationComponent passes
 * MembersInjectors.noOp(), so in that graph the member-injection step leaves the presenter
 * unchanged.
 */
package de.bridavio.promanagement.presentation.home.settings.contactInformation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

public final class ContactInformationPresenter_Factory implements Factory<ContactInformationPresenter> {
  private final MembersInjector<ContactInformationPresenter> contactInformationPresenterMembersInjector;
  private final Provider<AuthUseCase> authUseCaseProvider;

  public ContactInformationPresenter_Factory(MembersInjector<ContactInformationPresenter> contactInformationPresenterMembersInjector, Provider<AuthUseCase> authUseCaseProvider) {  
    this.contactInformationPresenterMembersInjector = contactInformationPresenterMembersInjector;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public ContactInformationPresenter get() {  
    // Every call builds a new presenter; any caching is done by the DoubleCheck wrapper that the
    // component puts around this factory.
    return MembersInjectors.injectMembers(contactInformationPresenterMembersInjector, new ContactInformationPresenter(authUseCaseProvider.get()));
  }

  public static Factory<ContactInformationPresenter> create(MembersInjector<ContactInformationPresenter> contactInformationPresenterMembersInjector, Provider<AuthUseCase> authUseCaseProvider) {  
    return new ContactInformationPresenter_Factory(contactInformationPresenterMembersInjector, authUseCaseProvider);
  }
}
