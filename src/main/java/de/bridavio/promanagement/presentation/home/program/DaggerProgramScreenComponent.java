/*
 * Builds the dependency graph for the program screen. A HomeScreenComponent given to the Builder
 * supplies the HomeUseCase, which feeds one cached ProgramScreenPresenter, and inject then places
 * that presenter into a ProgramScreenFragment. The Builder must receive the parent component
 * before build is called, and initialize wires the providers in dependency order once for each
 * instance.
 */
package de.bridavio.promanagement.presentation.home.program;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.presentation.home.HomeScreenComponent;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

public final class DaggerProgramScreenComponent implements ProgramScreenComponent {
  private Provider<HomeUseCase> homeUseCaseProvider;

  private Provider<ProgramScreenPresenter> programScreenPresenterProvider;

  private MembersInjector<ProgramScreenFragment> programScreenFragmentMembersInjector;

  private DaggerProgramScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the parent component on every get and turns a null HomeUseCase into a
    // NullPointerException instead of passing it on.
    this.homeUseCaseProvider =
        new Factory<HomeUseCase>() {
          private final HomeScreenComponent homeScreenComponent =
              builder.homeScreenComponent;

          @Override
          public HomeUseCase get() {
            return Preconditions.checkNotNull(
                homeScreenComponent.homeUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter created, so every fragment injected by this component
    // instance shares one presenter, and a new component instance gives a new presenter.
    this.programScreenPresenterProvider =
        DoubleCheck.provider(
            ProgramScreenPresenter_Factory.create(
                MembersInjectors.<ProgramScreenPresenter>noOp(), homeUseCaseProvider));

    this.programScreenFragmentMembersInjector =
        ProgramScreenFragment_MembersInjector.create(programScreenPresenterProvider);
  }

  @Override
  public void inject(ProgramScreenFragment fragment) {
    programScreenFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeScreenComponent homeScreenComponent;

    private Builder() {}

    public ProgramScreenComponent build() {
      // Fails early here, because without the parent the HomeUseCase provider would have nothing
      // to call.
      if (homeScreenComponent == null) {
        throw new IllegalStateException(
            HomeScreenComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProgramScreenComponent(this);
    }

    public Builder homeScreenComponent(HomeScreenComponent homeScreenComponent) {
      // A null argument throws at once, so a null parent is caught at this call rather than at
      // build.
      this.homeScreenComponent = Preconditions.checkNotNull(homeScreenComponent);
      return this;
    }
  }
}
