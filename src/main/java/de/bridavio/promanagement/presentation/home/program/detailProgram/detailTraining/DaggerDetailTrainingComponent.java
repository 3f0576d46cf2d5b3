/*
 * Builds the dependency graph for the training detail screen from an AppComponent. initialize
 * wires the providers in dependency order: Preferences and ProgramRepository are pulled from the
 * AppComponent on demand, a cached HomeUseCaseImpl is built from them and exposed as HomeUseCase,
 * and that feeds one cached presenter. inject then places that presenter into the activity. An
 * instance can only be made through Builder, whose build refuses to run until an AppComponent has
 * been set.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepository;
import de.bridavio.promanagement.presentation.home.HomeUseCase;
import de.bridavio.promanagement.presentation.home.HomeUseCaseImpl;
import de.bridavio.promanagement.presentation.home.HomeUseCaseImpl_Factory;

import javax.inject.Provider;

public final class DaggerDetailTrainingComponent implements DetailTrainingComponent {
  private Provider<Preferences> sharedPreferencesProvider;

  private Provider<ProgramRepository> programDataSourceProvider;

  private Provider<HomeUseCaseImpl> homeUseCaseImplProvider;

  private Provider<HomeUseCase> bindHomeUseCaseProvider;

  private Provider<DetailTrainingPresenter> detailTrainingPresenterProvider;

  private MembersInjector<DetailTrainingActivity> detailTrainingActivityMembersInjector;

  private DaggerDetailTrainingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.appComponent once, when initialize runs, and asks it again on every get; a
    // null result fails with a NullPointerException carrying the message below instead of passing
    // null on.
    this.sharedPreferencesProvider = new Factory<Preferences>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preferences get() {
        return Preconditions.checkNotNull(
            appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.programDataSourceProvider = new Factory<ProgramRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ProgramRepository get() {
        return Preconditions.checkNotNull(
            appComponent.programDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first instance, so every user inside one component shares a single
    // HomeUseCaseImpl; a new component makes a new one.
    this.homeUseCaseImplProvider =
        DoubleCheck.provider(
            HomeUseCaseImpl_Factory.create(sharedPreferencesProvider, programDataSourceProvider));

    // The same provider object, only cast to the interface type, so HomeUseCase requests get the
    // cached HomeUseCaseImpl.
    this.bindHomeUseCaseProvider = (Provider) homeUseCaseImplProvider;

    // Each provider is assigned before the factory that takes it, because factories keep the
    // provider they receive at creation; reordering these steps would hand them a null field.
    this.detailTrainingPresenterProvider =
        DoubleCheck.provider(
            DetailTrainingPresenter_Factory.create(
                MembersInjectors.<DetailTrainingPresenter>noOp(), bindHomeUseCaseProvider));

    // Because the presenter provider caches, repeated inject calls on this component hand out the
    // same presenter.
    this.detailTrainingActivityMembersInjector =
        DetailTrainingActivity_MembersInjector.create(detailTrainingPresenterProvider);
  }

  @Override
  public void inject(DetailTrainingActivity activity) {
    detailTrainingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public DetailTrainingComponent build() {
      // An unset AppComponent is caught here rather than later, when a provider first asks it for
      // something.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailTrainingComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected at once, so build can rely on a null field meaning never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
