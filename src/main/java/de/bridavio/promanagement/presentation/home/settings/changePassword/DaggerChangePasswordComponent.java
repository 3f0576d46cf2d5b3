/*
 * Wires the password screen together. Four providers read Preferences, the two repositories and
 * the Validator from the AppComponent. These feed one AuthUseCaseImpl, which feeds one presenter,
 * which is then injected into the activity. initialize builds the chain in dependency order,
 * because each provider takes the ones created before it. DoubleCheck makes the use case and the
 * presenter single instances per component, so repeated inject calls share them. Instances come
 * only from builder(), which requires an AppComponent.
 */
package de.bridavio.promanagement.presentation.home.settings.changePassword;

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

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<Preferences> sharedPreferencesProvider;

  private Provider<UserRepository> userDataSourceProvider;

  private Provider<CompanyRepository> companyDataSourceProvider;

  private Provider<Validator> errorMessagesMapProvider;

  private Provider<AuthUseCaseImpl> authUseCaseImplProvider;

  private Provider<AuthUseCase> bindAuthUseCaseProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private DaggerChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * The suppression covers the raw Provider cast used for the AuthUseCase binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each app-level provider captures the AppComponent once and asks it on every get(). A null
    // result becomes a NullPointerException carrying the message shown.
    this.sharedPreferencesProvider =
        new Factory<Preferences>() {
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

    // DoubleCheck caches the first AuthUseCaseImpl built, so each app-level provider is read only
    // once along this chain.
    this.authUseCaseImplProvider =
        DoubleCheck.provider(
            AuthUseCaseImpl_Factory.create(
                sharedPreferencesProvider,
                userDataSourceProvider,
                companyDataSourceProvider,
                errorMessagesMapProvider));

    // The raw cast lets the implementation's provider answer requests for AuthUseCase, so both
    // return the same cached object.
    this.bindAuthUseCaseProvider = (Provider) authUseCaseImplProvider;

    // The injector is noOp because nothing is filled in after construction; DoubleCheck keeps one
    // presenter per component.
    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(
                MembersInjectors.<ChangePasswordPresenter>noOp(), bindAuthUseCaseProvider));

    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(changePasswordPresenterProvider);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    // The members injector calls injectPresenter on the activity with the component's shared
    // presenter.
    changePasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Private, so builders are obtained only through builder().
     */
    private Builder() {}

    public ChangePasswordComponent build() {
      // Checked at build time, so a builder that was never given an AppComponent fails here
      // instead of later during injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected at once with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
