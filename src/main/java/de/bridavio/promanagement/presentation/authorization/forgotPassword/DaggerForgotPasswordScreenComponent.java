/*
 * Builds the per-fragment object graph for the forgot-password screen. The AuthUseCase and the
 * navigator are looked up on the parent AuthComponent whenever they are requested. The argument
 * bundle, the email read from it and the presenter built from all three are each cached once per
 * component. inject then gives the fragment that single presenter. Both the AuthComponent and the
 * ForgotPasswordScreenModule must be supplied before build().
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

import android.os.Bundle;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.presentation.authorization.AuthComponent;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

public final class DaggerForgotPasswordScreenComponent implements ForgotPasswordScreenComponent {
  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<ForgotPasswordScreenNavigator> forgotPasswordScreenNavigatorProvider;

  private Provider<Bundle> provideArgsProvider;

  private Provider<String> provideEmailProvider;

  private Provider<ForgotPasswordScreenPresenter> forgotPasswordScreenPresenterProvider;

  private DaggerForgotPasswordScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get() calls the parent again; with DaggerAuthComponent as the parent, that returns its
    // cached use case. The navigator provider below returns its cached AuthPresenter. A null from
    // the parent becomes a NullPointerException.
    this.authUseCaseProvider =
        new Factory<AuthUseCase>() {
          private final AuthComponent authComponent = builder.authComponent;

          @Override
          public AuthUseCase get() {
            return Preconditions.checkNotNull(
                authComponent.authUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.forgotPasswordScreenNavigatorProvider =
        new Factory<ForgotPasswordScreenNavigator>() {
          private final AuthComponent authComponent = builder.authComponent;

          @Override
          public ForgotPasswordScreenNavigator get() {
            return Preconditions.checkNotNull(
                authComponent.forgotPasswordScreenNavigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The bundle is cached, so the module's arguments are fetched once for this component.
    this.provideArgsProvider =
        DoubleCheck.provider(
            ForgotPasswordScreenModule_ProvideArgsFactory.create(
                builder.forgotPasswordScreenModule));

    // Must be assigned before the presenter provider, which captures it. The email factory reads
    // the cached bundle, and its cached result is the email passed to the presenter.
    this.provideEmailProvider =
        DoubleCheck.provider(
            ForgotPasswordScreenModule_ProvideEmailFactory.create(
                builder.forgotPasswordScreenModule, this.provideArgsProvider));

    // Cached, so repeated inject calls on one component instance hand out the same presenter.
    this.forgotPasswordScreenPresenterProvider =
        DoubleCheck.provider(
            ForgotPasswordScreenPresenter_Factory.create(
                MembersInjectors.<ForgotPasswordScreenPresenter>noOp(),
                this.authUseCaseProvider,
                this.forgotPasswordScreenNavigatorProvider,
                this.provideEmailProvider));

    this.forgotPasswordFragmentMembersInjector =
        ForgotPasswordFragment_MembersInjector.create(this.forgotPasswordScreenPresenterProvider);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    forgotPasswordFragmentMembersInjector.injectMembers(forgotPasswordFragment);
  }

  public static final class Builder {
    private AuthComponent authComponent;

    private ForgotPasswordScreenModule forgotPasswordScreenModule;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the exception names
     * ForgotPasswordScreenModule.
     */
    public ForgotPasswordScreenComponent build() {
      if (forgotPasswordScreenModule == null) {
        throw new IllegalStateException(
            ForgotPasswordScreenModule.class.getCanonicalName() + " must be set");
      }
      if (authComponent == null) {
        throw new IllegalStateException(AuthComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordScreenComponent(this);
    }

    /**
     * This setter and the next reject null immediately.
     */
    public Builder forgotPasswordScreenModule(ForgotPasswordScreenModule forgotPasswordScreenModule) {
      this.forgotPasswordScreenModule = Preconditions.checkNotNull(forgotPasswordScreenModule);
      return this;
    }

    public Builder authComponent(AuthComponent authComponent) {
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }
  }
}
