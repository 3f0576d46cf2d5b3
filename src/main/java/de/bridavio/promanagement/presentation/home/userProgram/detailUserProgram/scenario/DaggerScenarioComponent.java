/*
 * Wires ScenarioFragment to its presenter. The Builder takes the host's
 * DetailUserProgramComponent, and initialize() exposes its file repository as a provider and wraps
 * the presenter factory in DoubleCheck. inject() then hands that presenter to the fragment. Each
 * assignment in initialize() depends on the ones before it, so their order matters.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.scenario;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.dataSources.repositories.FileRepository;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

import javax.inject.Provider;

public final class DaggerScenarioComponent implements ScenarioComponent {
  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<ScenarioPresenter> scenarioPresenterProvider;

  private MembersInjector<ScenarioFragment> scenarioFragmentMembersInjector;

  private DaggerScenarioComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Captures the parent component once. Each get() asks it for the file repository again and
    // rejects a null result with a NullPointerException.
    this.fileRepositoryProvider = new Factory<FileRepository>() {
      private final DetailUserProgramComponent detailUserProgramComponent = builder.detailUserProgramComponent;

      @Override
      public FileRepository get() {
        return Preconditions.checkNotNull(
            detailUserProgramComponent.fileRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Gives one ScenarioPresenter per component instance; the no-op injector adds nothing after
    // construction.
    this.scenarioPresenterProvider = DoubleCheck.provider(ScenarioPresenter_Factory.create(
        MembersInjectors.<ScenarioPresenter>noOp(), fileRepositoryProvider));

    this.scenarioFragmentMembersInjector =
        ScenarioFragment_MembersInjector.create(scenarioPresenterProvider);
  }

  @Override
  public void inject(ScenarioFragment scenarioFragment) {
    scenarioFragmentMembersInjector.injectMembers(scenarioFragment);
  }

  public static final class Builder {
    private DetailUserProgramComponent detailUserProgramComponent;

    private Builder() {}

    public ScenarioComponent build() {
      // A missing parent component fails at build(); a null passed to detailUserProgramComponent()
      // fails at once, in checkNotNull.
      if (detailUserProgramComponent == null) {
        throw new IllegalStateException(DetailUserProgramComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScenarioComponent(this);
    }

    public Builder detailUserProgramComponent(DetailUserProgramComponent detailUserProgramComponent) {
      this.detailUserProgramComponent = Preconditions.checkNotNull(detailUserProgramComponent);
      return this;
    }
  }
}
