package de.bridavio.promanagement.presentation.home.userProgram;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.helpers.NetworkHelper;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter, because this factory keeps no instance; the component adds
 * caching by wrapping it in DoubleCheck.
 */
public final class UserProgramScreenPresenter_Factory implements Factory<UserProgramScreenPresenter> {
  private final MembersInjector<UserProgramScreenPresenter> userProgramScreenPresenterMembersInjector;

  private final Provider<HomeUseCase> mHomeUseCaseProvider;

  private final Provider<AuthUseCase> mAuthUseCaseProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public UserProgramScreenPresenter_Factory(
      MembersInjector<UserProgramScreenPresenter> userProgramScreenPresenterMembersInjector,
      Provider<HomeUseCase> mHomeUseCaseProvider,
      Provider<AuthUseCase> mAuthUseCaseProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.userProgramScreenPresenterMembersInjector = userProgramScreenPresenterMembersInjector;
    this.mHomeUseCaseProvider = mHomeUseCaseProvider;
    this.mAuthUseCaseProvider = mAuthUseCaseProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public UserProgramScreenPresenter get() {
    // Dependencies are fetched in order: home use case, auth use case, network helper. An
    // exception from any provider stops construction, and the members injector then runs on the
    // finished object.
    return MembersInjectors.injectMembers(
        userProgramScreenPresenterMembersInjector,
        new UserProgramScreenPresenter(
            mHomeUseCaseProvider.get(), mAuthUseCaseProvider.get(), networkHelperProvider.get()));
  }

  /**
   * create takes the same four arguments as the constructor and simply passes them on.
   */
  public static Factory<UserProgramScreenPresenter> create(
      MembersInjector<UserProgramScreenPresenter> userProgramScreenPresenterMembersInjector,
      Provider<HomeUseCase> mHomeUseCaseProvider,
      Provider<AuthUseCase> mAuthUseCaseProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new UserProgramScreenPresenter_Factory(
        userProgramScreenPresenterMembersInjector,
        mHomeUseCaseProvider,
        mAuthUseCaseProvider,
        networkHelperProvider);
  }
}
