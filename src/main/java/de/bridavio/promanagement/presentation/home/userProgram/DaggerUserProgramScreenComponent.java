/*
 * Builds the injector that gives a UserProgramScreenFragment its presenter, drawing the
 * presenter's three dependencies from a HomeScreenComponent the caller supplies. Callers get a
 * Builder from builder(), set the home component, then call build(), which runs initialize once.
 * initialize wires three lookup factories into the presenter factory, wraps that factory in
 * DoubleCheck, and hands the result to the fragment's members injector. inject(fragment) then sets
 * the presenter on the fragment.
 */
package de.bridavio.promanagement.presentation.home.userProgram;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.helpers.NetworkHelper;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.home.HomeScreenComponent;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

public final class DaggerUserProgramScreenComponent implements UserProgramScreenComponent {
  private Provider<HomeUseCase> homeUseCaseProvider;

  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<NetworkHelper> networkHelperProvider;

  private Provider<UserProgramScreenPresenter> userProgramScreenPresenterProvider;

  private MembersInjector<UserProgramScreenFragment> userProgramScreenFragmentMembersInjector;

  private DaggerUserProgramScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each lookup factory copies homeScreenComponent from the builder once, at wiring time, and
    // asks it again on every get(). A null answer fails there with NullPointerException instead of
    // reaching the presenter.
    this.homeUseCaseProvider =
        new Factory<HomeUseCase>() {
          private final HomeScreenComponent homeScreenComponent = builder.homeScreenComponent;

          @Override
          public HomeUseCase get() {
            return Preconditions.checkNotNull(
                homeScreenComponent.homeUseCase(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.authUseCaseProvider =
        new Factory<AuthUseCase>() {
          private final HomeScreenComponent homeScreenComponent = builder.homeScreenComponent;

          @Override
          public AuthUseCase get() {
            return Preconditions.checkNotNull(
                homeScreenComponent.authUseCase(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.networkHelperProvider =
        new Factory<NetworkHelper>() {
          private final HomeScreenComponent homeScreenComponent = builder.homeScreenComponent;

          @Override
          public NetworkHelper get() {
            return Preconditions.checkNotNull(
                homeScreenComponent.networkHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck keeps the first presenter it builds, so every inject on one component instance
    // hands out that same presenter. The no-op members injector sets nothing on the presenter
    // beyond its constructor arguments.
    this.userProgramScreenPresenterProvider =
        DoubleCheck.provider(
            UserProgramScreenPresenter_Factory.create(
                MembersInjectors.<UserProgramScreenPresenter>noOp(),
                homeUseCaseProvider,
                authUseCaseProvider,
                networkHelperProvider));
    this.userProgramScreenFragmentMembersInjector =
        UserProgramScreenFragment_MembersInjector.create(userProgramScreenPresenterProvider);
  }

  @Override
  public void inject(UserProgramScreenFragment fragment) {
    // Because the presenter provider is cached, injecting two fragments through the same component
    // would give both of them one shared presenter.
    userProgramScreenFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeScreenComponent homeScreenComponent;

    private Builder() {
    }

    public UserProgramScreenComponent build() {
      // build() fails fast when the setter below was never called, rather than leaving the lookup
      // factories to fail later on a null component.
      if (homeScreenComponent == null) {
        throw new IllegalStateException(HomeScreenComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserProgramScreenComponent(this);
    }

    public Builder homeScreenComponent(HomeScreenComponent homeScreenComponent) {
      // A null argument is rejected here with NullPointerException, so the check in build() only
      // catches the case where this setter was never called.
      this.homeScreenComponent = Preconditions.checkNotNull(homeScreenComponent);
      return this;
    }
  }
}
