/*
 * Assembles the object graph for the second registration page. The navigator and the AuthUseCase
 * are pulled from a parent AuthComponent on every request. The fragment arguments, the first-page
 * state and the presenter are each created once per component instance and then reused. The
 * presenter receives the navigator, the use case and the first-page state, and the members
 * injector hands that presenter to the fragment when inject is called. Instances are only
 * obtainable through the Builder, which requires both the module and the AuthComponent.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

import android.os.Bundle;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

public final class DaggerSecondPageRegistrationScreenComponent implements SecondPageRegistrationScreenComponent {
  private Provider<SecondPageRegistrationScreenNavigator>
      secondPageRegistrationScreenNavigatorProvider;

  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<Bundle> provideArgsProvider;

  private Provider<FirstRegistrationScreenState> provideFirstPageFirstRegistrationScreenStateProvider;

  private Provider<SecondPageRegistrationScreenPresenter>
      secondPageRegistrationScreenPresenterProvider;

  private MembersInjector<SecondPageRegistrationFragment>
      secondPageRegistrationFragmentMembersInjector;

  private DaggerSecondPageRegistrationScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. The presenter factory captures the navigator, use
   * case and state providers by reference, so each of those must already be non-null here.
   */
  private void initialize(final Builder builder) {

    // Uncached: every get() asks the AuthComponent again and fails fast with a
    // NullPointerException if it returns null.
    this.secondPageRegistrationScreenNavigatorProvider =
        new Factory<SecondPageRegistrationScreenNavigator>() {
          private final AuthComponent authComponent = builder.authComponent;

          @Override
          public SecondPageRegistrationScreenNavigator get() {
            SecondPageRegistrationScreenNavigator provided =
                authComponent.secondPageRegistrationScreenNavigator();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.authUseCaseProvider =
        new Factory<AuthUseCase>() {
          private final AuthComponent authComponent = builder.authComponent;

          @Override
          public AuthUseCase get() {
            AuthUseCase provided = authComponent.authUseCase();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // DoubleCheck memoizes the first result, so the Bundle is read from the module once per
    // component.
    this.provideArgsProvider =
        DoubleCheck.provider(
            SecondPageRegistrationScreenModule_ProvideArgsFactory.create(
                builder.secondPageRegistrationScreenModule));

    // The state is unwrapped from the cached Bundle once; later requests reuse the same object.
    this.provideFirstPageFirstRegistrationScreenStateProvider =
        DoubleCheck.provider(
            SecondPageRegistrationScreenModule_ProvideFirstPageFirstRegistrationScreenStateFactory
                .create(builder.secondPageRegistrationScreenModule, provideArgsProvider));

    // Caching makes every injection through this component receive the same presenter instance.
    // Its members-injection step is a no-op, so only constructor arguments are supplied.
    this.secondPageRegistrationScreenPresenterProvider =
        DoubleCheck.provider(
            SecondPageRegistrationScreenPresenter_Factory.create(
                MembersInjectors.<SecondPageRegistrationScreenPresenter>noOp(),
                secondPageRegistrationScreenNavigatorProvider,
                authUseCaseProvider,
                provideFirstPageFirstRegistrationScreenStateProvider));

    // The injector resolves the presenter lazily, at the first inject call, not here.
    this.secondPageRegistrationFragmentMembersInjector =
        SecondPageRegistrationFragment_MembersInjector.create(
            secondPageRegistrationScreenPresenterProvider);
  }

  @Override
  public void inject(SecondPageRegistrationFragment target) {
    secondPageRegistrationFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private SecondPageRegistrationScreenModule secondPageRegistrationScreenModule;

    private AuthComponent authComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory; building without either throws IllegalStateException,
     * naming the missing class.
     */
    public SecondPageRegistrationScreenComponent build() {
      if (secondPageRegistrationScreenModule == null) {
        throw new IllegalStateException(
            SecondPageRegistrationScreenModule.class.getCanonicalName() + " must be set");
      }
      if (authComponent == null) {
        throw new IllegalStateException(AuthComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSecondPageRegistrationScreenComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull, before build() is reached.
     */
    public Builder secondPageRegistrationScreenModule(
        SecondPageRegistrationScreenModule secondPageRegistrationScreenModule) {
      this.secondPageRegistrationScreenModule = Preconditions.checkNotNull(secondPageRegistrationScreenModule);
      return this;
    }

    public Builder authComponent(AuthComponent authComponent) {
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }
  }
}
