/*
 * Builds the object graph for the program detail screen from an AppComponent. Preferences,
 * repositories and the validator come from the AppComponent through small factories that reject
 * null, and these feed the home and auth use cases, which in turn feed the presenter. The use case
 * and presenter providers are wrapped in DoubleCheck, so each is created once per component
 * instance and then reused. The constructor calls initialize once, which wires the providers in
 * dependency order; inject, fileRepository and homeUseCase only read from them afterwards. A
 * component can only be created through Builder, and only once an AppComponent is set.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepository;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;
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

public final class DaggerDetailUserProgramComponent implements DetailUserProgramComponent {
  private Provider<Preferences> sharedPreferencesProvider;

  private Provider<ProgramRepository> programDataSourceProvider;

  private Provider<HomeUseCaseImpl> homeUseCaseImplProvider;

  private Provider<HomeUseCase> bindHomeUseCaseProvider;

  private Provider<UserRepository> userDataSourceProvider;

  private Provider<CompanyRepository> companyDataSourceProvider;

  private Provider<Validator> errorMessagesMapProvider;

  private Provider<AuthUseCaseImpl> authUseCaseImplProvider;

  private Provider<AuthUseCase> bindAuthUseCaseProvider;

  private Provider<DetailUserProgramPresenter> detailUserProgramPresenterProvider;

  private MembersInjector<DetailUserProgramActivity> detailUserProgramActivityMembersInjector;

  private Provider<FileRepository> fileRepositoryProvider;

  private DaggerDetailUserProgramComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.appComponent when it is created, so later builder
    // changes do not reach it. A null from the AppComponent method fails with this message when
    // get() is called, not when the component is built.
    this.sharedPreferencesProvider = new Factory<Preferences>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preferences get() {
        return Preconditions.checkNotNull(
            appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.programDataSourceProvider = new Factory<ProgramRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ProgramRepository get() {
        return Preconditions.checkNotNull(
            appComponent.programDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes the factory. The first get() builds HomeUseCaseImpl from the two
    // providers, and every later get() returns that same instance.
    this.homeUseCaseImplProvider =
        DoubleCheck.provider(
            HomeUseCaseImpl_Factory.create(sharedPreferencesProvider, programDataSourceProvider));

    // The double cast through Provider<?> reuses the memoized provider under the interface type
    // without wrapping it. As a result, homeUseCase() returns the same HomeUseCaseImpl that the
    // presenter receives.
    this.bindHomeUseCaseProvider =
        (Provider<HomeUseCase>) (Provider<?>) homeUseCaseImplProvider;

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

    // This must run after the four providers it takes are assigned, because the factory keeps the
    // references it is given. A field still null here would fail on the first get().
    this.authUseCaseImplProvider =
        DoubleCheck.provider(
            AuthUseCaseImpl_Factory.create(
                sharedPreferencesProvider,
                userDataSourceProvider,
                companyDataSourceProvider,
                errorMessagesMapProvider));

    this.bindAuthUseCaseProvider =
        (Provider<AuthUseCase>) (Provider<?>) authUseCaseImplProvider;

    // The no-op members injector means the presenter gets no field injection after construction.
    // Because the provider is memoized, repeated inject calls on one component hand out the same
    // presenter.
    this.detailUserProgramPresenterProvider =
        DoubleCheck.provider(
            DetailUserProgramPresenter_Factory.create(
                MembersInjectors.<DetailUserProgramPresenter>noOp(),
                bindHomeUseCaseProvider,
                bindAuthUseCaseProvider));

    this.detailUserProgramActivityMembersInjector =
        DetailUserProgramActivity_MembersInjector.create(detailUserProgramPresenterProvider);

    // The presenter does not use this provider; it is read only through fileRepository(). It is
    // not memoized, so each call asks the AppComponent again.
    this.fileRepositoryProvider = new Factory<FileRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public FileRepository get() {
        return Preconditions.checkNotNull(
            appComponent.fileRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
  }

  @Override
  public void inject(DetailUserProgramActivity activity) {
    detailUserProgramActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public FileRepository fileRepository() {
    return fileRepositoryProvider.get();
  }

  @Override
  public HomeUseCase homeUseCase() {
    return bindHomeUseCaseProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The appComponent setter already rejects null, so this check only catches a builder on which
     * appComponent(...) was never called.
     */
    public DetailUserProgramComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailUserProgramComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
