/*
 * Builds the dependency graph for the contact screen. A HomeScreenComponent given to the Builder
 * supplies the AuthUseCase, which feeds one cached ContactScreenPresenter, and inject then places
 * that presenter into a ContactScreenFragment. The Builder must receive the parent component
 * before build is called, and initialize wires the providers in dependency order once for each
 * instance.
 */
package de.bridavio.promanagement.presentation.home.contact;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.home.HomeScreenComponent;

import javax.inject.Provider;

public final class DaggerContactScreenComponent implements ContactScreenComponent {
  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<ContactScreenPresenter> contactScreenPresenterProvider;

  private MembersInjector<ContactScreenFragment> contactScreenFragmentMembersInjector;

  private DaggerContactScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the parent component on every get and turns a null AuthUseCase into a
    // NullPointerException instead of passing it on.
    this.authUseCaseProvider =
        new Factory<AuthUseCase>() {
          private final HomeScreenComponent homeScreenComponent =
              builder.homeScreenComponent;

          @Override
          public AuthUseCase get() {
            return Preconditions.checkNotNull(
                homeScreenComponent.authUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter created, so every fragment injected by this component
    // instance shares one presenter, and a new component instance gives a new presenter.
    this.contactScreenPresenterProvider =
        DoubleCheck.provider(
            ContactScreenPresenter_Factory.create(
                MembersInjectors.<ContactScreenPresenter>noOp(), authUseCaseProvider));

    this.contactScreenFragmentMembersInjector =
        ContactScreenFragment_MembersInjector.create(contactScreenPresenterProvider);
  }

  @Override
  public void inject(ContactScreenFragment fragment) {
    contactScreenFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeScreenComponent homeScreenComponent;

    private Builder() {}

    public ContactScreenComponent build() {
      // Fails early here, because without the parent the AuthUseCase provider would have nothing
      // to call.
      if (homeScreenComponent == null) {
        throw new IllegalStateException(
            HomeScreenComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactScreenComponent(this);
    }

    public Builder homeScreenComponent(HomeScreenComponent homeScreenComponent) {
      // A null argument throws at once, so a null parent is caught at this call rather than at
      // build.
      this.homeScreenComponent = Preconditions.checkNotNull(homeScreenComponent);
      return this;
    }
  }
}
