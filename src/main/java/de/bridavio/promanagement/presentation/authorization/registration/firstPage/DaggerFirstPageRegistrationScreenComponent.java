/*
 * Builds the object graph for the first registration page from a parent AuthComponent. initialize
 * wraps the parent's navigator and auth use case accessors in providers and feeds both into the
 * presenter factory. It wraps that factory in DoubleCheck so each component instance holds one
 * presenter. The fragment's members injector then pulls from that cached provider. An
 * AuthComponent must be given to the Builder before build, and inject relies on the constructor
 * having run initialize.
 */
package de.bridavio.promanagement.presentation.authorization.registration.firstPage;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.presentation.authorization.AuthComponent;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Provider;

public final class DaggerFirstPageRegistrationScreenComponent implements FirstPageRegistrationScreenComponent {
  private Provider<FirstPageRegistrationScreenNavigator> firstPageRegistrationScreenNavigatorProvider;

  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<FirstPageRegistrationScreenPresenter> firstPageRegistrationScreenPresenterProvider;

  private MembersInjector<FirstPageRegistrationFragment> firstPageRegistrationFragmentMembersInjector;

  private DaggerFirstPageRegistrationScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the parent component again. A null result throws NullPointerException with
    // the given message instead of reaching the presenter constructor.
    this.firstPageRegistrationScreenNavigatorProvider =
        new Factory<FirstPageRegistrationScreenNavigator>() {
          // Copied from the builder when the provider is created, so calling Builder.authComponent
          // again after build does not change this component.
          private final AuthComponent authComponent = builder.authComponent;

          @Override
          public FirstPageRegistrationScreenNavigator get() {
            return Preconditions.checkNotNull(
                authComponent.firstPageRegistrationScreenNavigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // DoubleCheck memoizes: the first get() builds the presenter and later calls return the same
    // instance. Every fragment injected through this component therefore shares one presenter. The
    // noOp injector means the presenter gets only constructor injection.
    this.firstPageRegistrationScreenPresenterProvider =
        DoubleCheck.provider(
            FirstPageRegistrationScreenPresenter_Factory.create(
                MembersInjectors.<FirstPageRegistrationScreenPresenter>noOp(),
                firstPageRegistrationScreenNavigatorProvider,
                authUseCaseProvider));

    this.firstPageRegistrationFragmentMembersInjector =
        FirstPageRegistrationFragment_MembersInjector.create(
            firstPageRegistrationScreenPresenterProvider);
  }

  @Override
  public void inject(FirstPageRegistrationFragment fragment) {
    firstPageRegistrationFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AuthComponent authComponent;

    private Builder() {}

    public FirstPageRegistrationScreenComponent build() {
      // Fails fast with an IllegalStateException naming the missing dependency, instead of letting
      // the providers dereference null on first use.
      if (authComponent == null) {
        throw new IllegalStateException(AuthComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirstPageRegistrationScreenComponent(this);
    }

    public Builder authComponent(AuthComponent authComponent) {
      // A null argument is rejected here, so build can only see null if this method was never
      // called.
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }
  }
}
