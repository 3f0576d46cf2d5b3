/*
 * Builds the login screen's object graph from an AuthComponent and uses it to inject a
 * LoginFragment. The builder must get a non-null AuthComponent before build. initialize then wires
 * providers that forward the navigator and auth use case from that component and feeds them into a
 * cached presenter provider. That provider goes to the fragment's members injector, which inject
 * runs.
 */
package de.bridavio.promanagement.presentation.authorization.login;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.presentation.authorization.AuthComponent;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

public final class DaggerLoginScreenComponent implements LoginScreenComponent {
  private Provider<LoginScreenNavigator> loginScreenNavigatorProvider;

  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<LoginScreenPresenter> loginScreenPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private DaggerLoginScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the AuthComponent again and does not keep the first result. A null return
    // fails at once with a NullPointerException, so it never reaches the presenter.
    this.loginScreenNavigatorProvider = new Factory<LoginScreenNavigator>() {
      private final AuthComponent authComponent = builder.authComponent;

      @Override
      public LoginScreenNavigator get() {
        return Preconditions.checkNotNull(
            authComponent.loginScreenNavigator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authUseCaseProvider = new Factory<AuthUseCase>() {
      private final AuthComponent authComponent = builder.authComponent;

      @Override
      public AuthUseCase get() {
        return Preconditions.checkNotNull(
            authComponent.authUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck creates the presenter lazily on first use and then caches it, so every inject
    // call on this component receives the same presenter instance.
    this.loginScreenPresenterProvider =
        DoubleCheck.provider(
            LoginScreenPresenter_Factory.create(
                MembersInjectors.<LoginScreenPresenter>noOp(),
                loginScreenNavigatorProvider,
                authUseCaseProvider));

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(loginScreenPresenterProvider);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AuthComponent authComponent;

    private Builder() {}

    public LoginScreenComponent build() {
      // The check here makes a missing AuthComponent fail with a message naming the type. Without
      // it, the null would only surface later, when a provider's get dereferences it.
      if (authComponent == null) {
        throw new IllegalStateException(AuthComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginScreenComponent(this);
    }

    public Builder authComponent(AuthComponent authComponent) {
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }
  }
}
