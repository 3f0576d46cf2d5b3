/*
 * Builds the home screen graph from an AppComponent. initialize turns each AppComponent provision
 * method into a provider and feeds those providers into the use case and presenter factories.
 * inject hands the resulting presenter to the activity, and the provision methods give child
 * components the same use case objects. A component can only be made through Builder, which
 * refuses to build without an AppComponent.
 */
package de.bridavio.promanagement.presentation.home;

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
import de.bridavio.promanagement.helpers.NetworkHelper;
import de.bridavio.promanagement.helpers.Validator;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.authorization.AuthUseCaseImpl;
import de.bridavio.promanagement.presentation.authorization.AuthUseCaseImpl_Factory;

import javax.inject.Provider;

/**
 * Wires the home screen graph. One AuthUseCaseImpl, one HomeUseCaseImpl and one
 * HomeScreenPresenter exist per component instance; the tab components read the use cases through
 * the provision methods.
 */
public final class DaggerHomeScreenComponent implements HomeScreenComponent {
  /**
   * Each get() calls appComponent again and nothing is cached at this level, so whether the same
   * Preferences comes back is decided by AppComponent.
   */
  private Provider<Preferences> sharedPreferencesProvider;

  private Provider<UserRepository> userDataSourceProvider;

  private Provider<CompanyRepository> companyDataSourceProvider;

  /**
   * Holds the Validator returned by AppComponent.errorMessagesMap(); only AuthUseCaseImpl receives
   * it.
   */
  private Provider<Validator> errorMessagesMapProvider;

  /**
   * Only HomeUseCaseImpl receives the repository from this provider.
   */
  private Provider<ProgramRepository> programDataSourceProvider;

  /**
   * No factory in this component takes it; only networkHelper() reads it, for child components.
   */
  private Provider<NetworkHelper> networkHelperProvider;

  /**
   * DoubleCheck keeps the first AuthUseCaseImpl it builds, so every later get() on this component
   * returns that object.
   */
  private Provider<AuthUseCaseImpl> authUseCaseImplProvider;

  private Provider<AuthUseCase> bindAuthUseCaseProvider;

  private Provider<HomeUseCaseImpl> homeUseCaseImplProvider;

  private Provider<HomeUseCase> bindHomeUseCaseProvider;

  private Provider<HomeScreenPresenter> homeScreenPresenterProvider;

  /**
   * Assigned last because it captures homeScreenPresenterProvider, which must already exist.
   */
  private MembersInjector<HomeScreenActivity> homeScreenActivityMembersInjector;

  private DaggerHomeScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before a later create call captures it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.sharedPreferencesProvider =
        new Factory<Preferences>() {
          // Copied from the builder when the factory is created; build() has already rejected a
          // missing AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preferences get() {
            // A null from AppComponent fails here with a NullPointerException carrying this
            // message, before it can reach a use case.
            return Preconditions.checkNotNull(
                appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userDataSourceProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userDataSource(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.companyDataSourceProvider =
        new Factory<CompanyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CompanyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.companyDataSource(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.errorMessagesMapProvider =
        new Factory<Validator>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Validator get() {
            return Preconditions.checkNotNull(
                appComponent.errorMessagesMap(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.programDataSourceProvider =
        new Factory<ProgramRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ProgramRepository get() {
            return Preconditions.checkNotNull(
                appComponent.programDataSource(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.networkHelperProvider =
        new Factory<NetworkHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public NetworkHelper get() {
            return Preconditions.checkNotNull(
                appComponent.networkHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The four providers are passed in the order of the AuthUseCaseImpl_Factory.create parameters.
    this.authUseCaseImplProvider =
        DoubleCheck.provider(
            AuthUseCaseImpl_Factory.create(
                sharedPreferencesProvider,
                userDataSourceProvider,
                companyDataSourceProvider,
                errorMessagesMapProvider));

    // Only a cast, so authUseCase() and the presenter get the same memoized AuthUseCaseImpl.
    this.bindAuthUseCaseProvider = (Provider) authUseCaseImplProvider;

    this.homeUseCaseImplProvider =
        DoubleCheck.provider(
            HomeUseCaseImpl_Factory.create(sharedPreferencesProvider, programDataSourceProvider));

    this.bindHomeUseCaseProvider = (Provider) homeUseCaseImplProvider;

    // The no-op members injector means the presenter gets only its constructor argument, which is
    // the shared AuthUseCaseImpl.
    this.homeScreenPresenterProvider =
        DoubleCheck.provider(
            HomeScreenPresenter_Factory.create(
                MembersInjectors.<HomeScreenPresenter>noOp(), bindAuthUseCaseProvider));

    // Built over the memoized presenter provider, so each activity injected through this component
    // receives the same presenter.
    this.homeScreenActivityMembersInjector =
        HomeScreenActivity_MembersInjector.create(homeScreenPresenterProvider);
  }

  @Override
  public void inject(HomeScreenActivity activity) {
    homeScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public HomeUseCase homeUseCase() {
    // Repeated calls return the same HomeUseCaseImpl, because the provider behind the cast is
    // memoized.
    return bindHomeUseCaseProvider.get();
  }

  @Override
  public AuthUseCase authUseCase() {
    return bindAuthUseCaseProvider.get();
  }

  @Override
  public NetworkHelper networkHelper() {
    // This provider is not memoized, so each call asks AppComponent again.
    return networkHelperProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public HomeScreenComponent build() {
      // Guards the precondition that every provider in initialize reads builder.appComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeScreenComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null is rejected right away rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
