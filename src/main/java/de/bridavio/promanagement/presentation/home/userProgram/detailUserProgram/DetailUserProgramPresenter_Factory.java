/*
 * Creates DetailUserProgramPresenter instances. Each get() takes a HomeUseCase and an AuthUseCase
 * from their providers, calls the constructor, then runs the members injector on the new presenter
 * and returns it. In DaggerDetailUserProgramComponent the injector is a no-op and this factory is
 * wrapped in DoubleCheck, so get() runs once per component there.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

public final class DetailUserProgramPresenter_Factory implements Factory<DetailUserProgramPresenter> {
  private final MembersInjector<DetailUserProgramPresenter> detailUserProgramPresenterMembersInjector;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public DetailUserProgramPresenter_Factory(
      MembersInjector<DetailUserProgramPresenter> detailUserProgramPresenterMembersInjector,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.detailUserProgramPresenterMembersInjector = detailUserProgramPresenterMembersInjector;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public DetailUserProgramPresenter get() {
    // The providers are read in constructor argument order, home first and then auth. Member
    // injection happens only after construction completes.
    return MembersInjectors.injectMembers(
        detailUserProgramPresenterMembersInjector,
        new DetailUserProgramPresenter(
            homeUseCaseProvider.get(),
            authUseCaseProvider.get()));
  }

  /**
   * create only wraps its arguments in a new factory. No provider is called until get().
   */
  public static Factory<DetailUserProgramPresenter> create(
      MembersInjector<DetailUserProgramPresenter> detailUserProgramPresenterMembersInjector,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new DetailUserProgramPresenter_Factory(
        detailUserProgramPresenterMembersInjector,
        homeUseCaseProvider,
        authUseCaseProvider);
  }
}
