/*
 * Builds the authorization feature's object graph from a parent AppComponent and serves it to the
 * activity and to dependent screen components. Preferences, the user and company repositories and
 * the validator are fetched from the AppComponent on each request. From them one AuthUseCaseImpl
 * is built and cached, then one AuthPresenter is built on it and cached. The activity injector and
 * all five navigator accessors draw on that single cached presenter, so every screen that talks
 * through a different navigator interface reaches the same AuthPresenter. Create it with
 * builder().appComponent(...).build().
 */
package de.bridavio.promanagement.presentation.authorization;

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
import de.bridavio.promanagement.presentation.authorization.forgotPassword.ForgotPasswordScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.login.LoginScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.registration.firstPage.FirstPageRegistrationScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.registration.secondPage.SecondPageRegistrationScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.splash.SplashScreenNavigator;

import javax.inject.Provider;

public final class DaggerAuthComponent implements AuthComponent {
  /**
   * Hands the activity the presenter from authPresenterProvider, so the activity and the
   * navigators share one instance.
   */
  private MembersInjector<AuthActivity> authActivityMembersInjector;

  /**
   * Cached, so the first get() constructs the use case and later calls return that same object.
   */
  private Provider<AuthUseCaseImpl> authUseCaseImplProvider;

  private Provider<AuthPresenter> authPresenterProvider;

  /**
   * Same cached provider viewed through the AuthUseCase interface, so authUseCase() and the
   * presenter get the same use case.
   */
  private Provider<AuthUseCase> bindAuthUseCaseProvider;

  private Provider<LoginScreenNavigator> bindLoginScreenNavigatorProvider;

  private Provider<SplashScreenNavigator> bindSplashScreenNavigatorProvider;

  private Provider<SecondPageRegistrationScreenNavigator>
      bindSecondPageRegistrationScreenNavigatorProvider;

  private Provider<FirstPageRegistrationScreenNavigator>
      bindFirstPageRegistrationScreenNavigatorProvider;

  private Provider<ForgotPasswordScreenNavigator> bindForgotPasswordScreenNavigatorProvider;

  /**
   * These four providers are not cached here: each get() asks the AppComponent again.
   */
  private Provider<Preferences> sharedPreferencesProvider;

  private Provider<UserRepository> userDataSourceProvider;

  private Provider<CompanyRepository> companyDataSourceProvider;

  private Provider<Validator> errorMessagesMapProvider;

  private DaggerAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields' current values. The
   * AppComponent-backed providers must exist before the use case factory, the use case before the
   * presenter, and the presenter before the injector and the navigator aliases. Otherwise a null
   * provider would be captured.
   */
  private void initialize(final Builder builder) {
    // Each anonymous factory copies builder.appComponent when it is built. checkNotNull turns a
    // null result from the parent into a NullPointerException carrying the given message.
    this.sharedPreferencesProvider =
        new Factory<Preferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preferences get() {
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

    // DoubleCheck.provider memoizes the first result of the wrapped factory, making the use case a
    // single instance per component.
    this.authUseCaseImplProvider =
        DoubleCheck.provider(
            AuthUseCaseImpl_Factory.create(
                this.sharedPreferencesProvider,
                this.userDataSourceProvider,
                this.companyDataSourceProvider,
                this.errorMessagesMapProvider));

    // Raw cast reuses the one cached provider rather than wrapping it again.
    this.bindAuthUseCaseProvider =
        (Provider) this.authUseCaseImplProvider;

    // The no-op members injector means nothing is set on the presenter after its constructor runs.
    this.authPresenterProvider =
        DoubleCheck.provider(
            AuthPresenter_Factory.create(
                MembersInjectors.<AuthPresenter>noOp(), this.bindAuthUseCaseProvider));

    this.authActivityMembersInjector =
        AuthActivity_MembersInjector.create(this.authPresenterProvider);

    // This and the next four aliases cast the cached presenter provider to each navigator type, so
    // AuthPresenter acts as every navigator.
    this.bindLoginScreenNavigatorProvider =
        (Provider) this.authPresenterProvider;

    this.bindSplashScreenNavigatorProvider =
        (Provider) this.authPresenterProvider;

    this.bindSecondPageRegistrationScreenNavigatorProvider =
        (Provider) this.authPresenterProvider;

    this.bindFirstPageRegistrationScreenNavigatorProvider =
        (Provider) this.authPresenterProvider;

    this.bindForgotPasswordScreenNavigatorProvider =
        (Provider) this.authPresenterProvider;
  }

  @Override
  public void inject(AuthActivity authActivity) {
    authActivityMembersInjector.injectMembers(authActivity);
  }

  /**
   * This and the other navigator accessors each return the one cached AuthPresenter.
   */
  @Override
  public LoginScreenNavigator loginScreenNavigator() {
    return bindLoginScreenNavigatorProvider.get();
  }

  @Override
  public SplashScreenNavigator splashScreenNavigator() {
    return bindSplashScreenNavigatorProvider.get();
  }

  @Override
  public SecondPageRegistrationScreenNavigator secondPageRegistrationScreenNavigator() {
    return bindSecondPageRegistrationScreenNavigatorProvider.get();
  }

  @Override
  public FirstPageRegistrationScreenNavigator firstPageRegistrationScreenNavigator() {
    return bindFirstPageRegistrationScreenNavigatorProvider.get();
  }

  @Override
  public ForgotPasswordScreenNavigator forgotPasswordScreenNavigator() {
    return bindForgotPasswordScreenNavigatorProvider.get();
  }

  /**
   * Goes straight to the AppComponent on every call.
   */
  @Override
  public UserRepository userRepository() {
    return userDataSourceProvider.get();
  }

  @Override
  public Validator errorMessagesMap() {
    return errorMessagesMapProvider.get();
  }

  @Override
  public AuthUseCase authUseCase() {
    return bindAuthUseCaseProvider.get();
  }

  /**
   * Collects the required parent component before construction.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if appComponent(...) was never called.
     */
    public AuthComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }

    /**
     * Rejects null at once, so build() can only see an unset value, never a null one.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
