/*
 * Builds the object graph for one contact information screen. The builder requires an
 * AppComponent. initialize wraps four of its accessors in providers that reject null and feeds
 * them into a cached AuthUseCaseImpl, which is exposed as AuthUseCase. It then builds a cached
 * presenter from that use case and hands the presenter provider to the activity's members
 * injector. inject runs that injector, so within one component instance every injection receives
 * the same presenter and the same use case.
 */
package de.bridavio.promanagement.presentation.home.settings.contactInformation;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepository;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.helpers.Validator;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.authorization.AuthUseCaseImpl;
import de.bridavio.promanagement.presentation.authorization.AuthUseCaseImpl_Factory;

import javax.inject.Provider;

public final class DaggerContactInformationComponent implements ContactInformationComponent {
  private Provider<Preferences> sharedPreferencesProvider;
  private Provider<UserRepository> userDataSourceProvider;
  private Provider<CompanyRepository> companyDataSourceProvider;
  private Provider<Validator> errorMessagesMapProvider;
  private Provider<AuthUseCaseImpl> authUseCaseImplProvider;
  private Provider<AuthUseCase> bindAuthUseCaseProvider;
  private Provider<ContactInformationPresenter> contactInformationPresenterProvider;
  private MembersInjector<ContactInformationActivity> contactInformationActivityMembersInjector;

  private DaggerContactInformationComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each of these four providers captures builder.appComponent when it is created. On every
    // get() it calls the matching AppComponent method and throws NullPointerException with this
    // message if the result is null.
    this.sharedPreferencesProvider = new Factory<Preferences>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preferences get() {  
        return Preconditions.checkNotNull(
            appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.userDataSourceProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.userDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.companyDataSourceProvider = new Factory<CompanyRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CompanyRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.companyDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.errorMessagesMapProvider = new Factory<Validator>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Validator get() {  
        return Preconditions.checkNotNull(
            appComponent.errorMessagesMap(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck caches the first instance, so AuthUseCaseImpl is built once per component even
    // though several consumers draw from it.
    this.authUseCaseImplProvider = DoubleCheck.provider(AuthUseCaseImpl_Factory.create(sharedPreferencesProvider, userDataSourceProvider, companyDataSourceProvider, errorMessagesMapProvider));
    // The raw cast reuses the same cached provider for the AuthUseCase binding, so no second
    // instance is made; this cast is why initialize suppresses unchecked warnings.
    this.bindAuthUseCaseProvider = (Provider) authUseCaseImplProvider;
    // The presenter is also cached per component; the no-op injector reflects that the presenter
    // gets its dependency only through the constructor.
    this.contactInformationPresenterProvider = DoubleCheck.provider(ContactInformationPresenter_Factory.create(MembersInjectors.<ContactInformationPresenter>noOp(), bindAuthUseCaseProvider));
    this.contactInformationActivityMembersInjector = ContactInformationActivity_MembersInjector.create(contactInformationPresenterProvider);
  }

  @Override
  public void inject(ContactInformationActivity activity) {  
    contactInformationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {  
    }

    public ContactInformationComponent build() {  
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactInformationComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
