/*
 * Builds the object graph that gives a DetailProgramScreenActivity its presenter. The Builder
 * takes an AppComponent, and initialize wires a chain of providers. Preferences and the program
 * repository are read from that AppComponent and fed into one cached HomeUseCaseImpl. That use
 * case feeds one cached presenter, which inject hands to the activity. build throws unless an
 * AppComponent was set first.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram;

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

public final class DaggerDetailProgramScreenComponent implements DetailProgramScreenComponent {
    private Provider<Preferences> sharedPreferencesProvider;

    private Provider<ProgramRepository> programDataSourceProvider;

    private Provider<HomeUseCaseImpl> homeUseCaseImplProvider;

    private Provider<HomeUseCase> bindHomeUseCaseProvider;

    private Provider<DetailProgramScreenPresenter> detailProgramScreenPresenterProvider;

    private MembersInjector<DetailProgramScreenActivity> detailProgramScreenActivityMembersInjector;

    private DaggerDetailProgramScreenComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each get() asks the AppComponent again and turns a null answer into a
        // NullPointerException with the message shown, so a missing binding fails at lookup time
        // rather than deep inside the use case.
        this.sharedPreferencesProvider =
                new Factory<Preferences>() {
                    // The AppComponent is read from the builder once, when the provider is
                    // created, so the provider keeps working after the builder is gone.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Preferences get() {
                        return Preconditions.checkNotNull(
                                appComponent.sharedPreferences(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.programDataSourceProvider =
                new Factory<ProgramRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ProgramRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.programDataSource(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck makes the first get() build one HomeUseCaseImpl and every later get() on
        // this component return that same instance.
        this.homeUseCaseImplProvider =
                DoubleCheck.provider(
                        HomeUseCaseImpl_Factory.create(sharedPreferencesProvider, programDataSourceProvider));

        // The unchecked cast lets the presenter ask for a HomeUseCase while reusing the cached
        // HomeUseCaseImpl provider, so both names share one instance.
        this.bindHomeUseCaseProvider = (Provider) homeUseCaseImplProvider;

        // The presenter is cached too, so repeated inject calls on one component hand out the same
        // presenter; the no-op members injector means nothing is set on it after its constructor
        // runs.
        this.detailProgramScreenPresenterProvider =
                DoubleCheck.provider(
                        DetailProgramScreenPresenter_Factory.create(
                                MembersInjectors.<DetailProgramScreenPresenter>noOp(),
                                bindHomeUseCaseProvider));

        this.detailProgramScreenActivityMembersInjector =
                DetailProgramScreenActivity_MembersInjector.create(detailProgramScreenPresenterProvider);
    }

    @Override
    public void inject(DetailProgramScreenActivity activity) {
        // Delegates to the members injector, which passes the cached presenter into the activity's
        // injectPresenter.
        detailProgramScreenActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public DetailProgramScreenComponent build() {
            // The AppComponent is the only source of preferences and the repository, so the graph
            // cannot be built without it.
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDetailProgramScreenComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument is rejected here, before build is ever called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
