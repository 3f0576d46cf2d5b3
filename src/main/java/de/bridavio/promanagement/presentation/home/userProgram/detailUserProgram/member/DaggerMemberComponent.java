/*
 * Wires MemberActivity to its presenter. The Builder takes an AppComponent, and initialize() turns
 * that component's shared preferences and program repository into providers. Those feed a memoized
 * HomeUseCaseImpl, which in turn feeds a memoized MemberPresenter that inject() hands to the
 * activity. Each provider is built from the ones assigned before it, so the order of assignments
 * in initialize() must stay as it is.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.member;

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

public final class DaggerMemberComponent implements MemberComponent {
  private Provider<Preferences> sharedPreferencesProvider;

  private Provider<ProgramRepository> programDataSourceProvider;

  private Provider<HomeUseCaseImpl> homeUseCaseImplProvider;

  private Provider<HomeUseCase> bindHomeUseCaseProvider;

  private Provider<MemberPresenter> memberPresenterProvider;

  private MembersInjector<MemberActivity> memberActivityMembersInjector;

  private DaggerMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the AppComponent once, when initialize() runs. Each get() asks it again and turns a
    // null result into a NullPointerException with the given message.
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

    // DoubleCheck makes this component create at most one HomeUseCaseImpl, however often it is
    // asked.
    this.homeUseCaseImplProvider = DoubleCheck.provider(HomeUseCaseImpl_Factory.create(sharedPreferencesProvider, programDataSourceProvider));

    // The HomeUseCase binding reuses the same memoized provider, so asking for the interface
    // yields that single implementation instance.
    this.bindHomeUseCaseProvider = (Provider) homeUseCaseImplProvider;

    // The no-op members injector means the presenter gets nothing beyond its constructor argument.
    // DoubleCheck keeps one presenter per component, so repeated inject() calls share it.
    this.memberPresenterProvider = DoubleCheck.provider(MemberPresenter_Factory.create(
        MembersInjectors.<MemberPresenter>noOp(), bindHomeUseCaseProvider));

    this.memberActivityMembersInjector =
        MemberActivity_MembersInjector.create(memberPresenterProvider);
  }

  @Override
  public void inject(MemberActivity memberActivity) {
    memberActivityMembersInjector.injectMembers(memberActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public MemberComponent build() {
      // Calling build() with no AppComponent set fails here; passing null to appComponent() fails
      // earlier, in checkNotNull.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
