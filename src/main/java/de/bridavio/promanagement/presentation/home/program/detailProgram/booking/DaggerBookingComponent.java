/*
 * Assembles the booking screen's object graph from an AppComponent. initialize turns five
 * AppComponent accessors into providers and feeds them into the AuthUseCaseImpl and
 * HomeUseCaseImpl factories. It then builds the presenter factory from those, and finally the
 * activity injector from the presenter provider. The use cases and the presenter are wrapped in
 * DoubleCheck, so each is created once per component instance and shared by inject and the
 * authUseCase and homeUseCase accessors. Instances are made only through Builder, which requires
 * the AppComponent.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.booking;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepository;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepository;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.helpers.Validator;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.authorization.AuthUseCaseImpl;
import de.bridavio.promanagement.presentation.authorization.AuthUseCaseImpl_Factory;
import de.bridavio.promanagement.presentation.home.HomeUseCase;
import de.bridavio.promanagement.presentation.home.HomeUseCaseImpl;
import de.bridavio.promanagement.presentation.home.HomeUseCaseImpl_Factory;

import javax.inject.Provider;

public final class DaggerBookingComponent implements BookingComponent {
  /**
   * Providers are assigned in initialize in dependency order; each create call captures the
   * provider objects passed to it, so a provider must be set before anything that depends on it is
   * built, or null would be captured.
   */
  private Provider<Preferences> sharedPreferencesProvider;

  private Provider<UserRepository> userDataSourceProvider;

  private Provider<CompanyRepository> companyDataSourceProvider;

  private Provider<Validator> errorMessagesMapProvider;

  private Provider<AuthUseCaseImpl> authUseCaseImplProvider;

  private Provider<AuthUseCase> bindAuthUseCaseProvider;

  private Provider<ProgramRepository> programDataSourceProvider;

  private Provider<HomeUseCaseImpl> homeUseCaseImplProvider;

  private Provider<HomeUseCase> bindHomeUseCaseProvider;

  private Provider<BookingPresenter> bookingPresenterProvider;

  private MembersInjector<BookingActivity> bookingActivityMembersInjector;

  private DaggerBookingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.sharedPreferencesProvider =
        new Factory<Preferences>() {
          // Captures the builder's AppComponent when the provider is made; get asks AppComponent
          // again on every call without caching, and a null result becomes a NullPointerException
          // with the given message.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preferences get() {
            return Preconditions.checkNotNull(
                appComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userDataSourceProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.companyDataSourceProvider =
        new Factory<CompanyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CompanyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.companyDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.errorMessagesMapProvider =
        new Factory<Validator>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Validator get() {
            return Preconditions.checkNotNull(
                appComponent.errorMessagesMap(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck builds the AuthUseCaseImpl on the first get and returns that same instance
    // afterwards; sharedPreferencesProvider is also passed to HomeUseCaseImpl below.
    this.authUseCaseImplProvider =
        DoubleCheck.provider(
            AuthUseCaseImpl_Factory.create(
                sharedPreferencesProvider,
                userDataSourceProvider,
                companyDataSourceProvider,
                errorMessagesMapProvider));

    // The raw cast reuses the scoped provider for the AuthUseCase type, so requests for the
    // interface get the same AuthUseCaseImpl instance.
    this.bindAuthUseCaseProvider = (Provider) authUseCaseImplProvider;

    this.programDataSourceProvider =
        new Factory<ProgramRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ProgramRepository get() {
            return Preconditions.checkNotNull(
                appComponent.programDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.homeUseCaseImplProvider =
        DoubleCheck.provider(
            HomeUseCaseImpl_Factory.create(sharedPreferencesProvider, programDataSourceProvider));

    this.bindHomeUseCaseProvider = (Provider) homeUseCaseImplProvider;

    // The presenter takes everything through its constructor, so its members injector is a no-op,
    // and DoubleCheck keeps one presenter per component.
    this.bookingPresenterProvider =
        DoubleCheck.provider(
            BookingPresenter_Factory.create(
                MembersInjectors.<BookingPresenter>noOp(),
                bindAuthUseCaseProvider,
                bindHomeUseCaseProvider));

    this.bookingActivityMembersInjector =
        BookingActivity_MembersInjector.create(bookingPresenterProvider);
  }

  @Override
  public void inject(BookingActivity activity) {
    // Sets the activity's presenter; because of DoubleCheck, repeated inject calls on one
    // component hand over the same presenter.
    bookingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AuthUseCase authUseCase() {
    return bindAuthUseCaseProvider.get();
  }

  @Override
  public HomeUseCase homeUseCase() {
    return bindHomeUseCaseProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public BookingComponent build() {
      // Fails fast when appComponent was never called, since every AppComponent-backed provider
      // reads it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException here rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
