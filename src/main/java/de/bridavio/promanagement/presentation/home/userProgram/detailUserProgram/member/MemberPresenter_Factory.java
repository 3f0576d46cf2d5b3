/*
 * Creates MemberPresenter instances from a HomeUseCase provider, then runs a members injector over
 * each new instance.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.member;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final MembersInjector<MemberPresenter> memberPresenterMembersInjector;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  public MemberPresenter_Factory(
      MembersInjector<MemberPresenter> memberPresenterMembersInjector,
      Provider<HomeUseCase> homeUseCaseProvider) {

    this.memberPresenterMembersInjector = memberPresenterMembersInjector;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public MemberPresenter get() {
    // Builds a fresh presenter on every call, resolving the HomeUseCase at that moment.
    // MembersInjectors.injectMembers applies the injector and returns the same instance. Any
    // one-per-component reuse has to come from wrapping this factory, as DoubleCheck does in
    // DaggerMemberComponent.
    return MembersInjectors.injectMembers(
        memberPresenterMembersInjector, new MemberPresenter(homeUseCaseProvider.get()));
  }

  public static Factory<MemberPresenter> create(
      MembersInjector<MemberPresenter> memberPresenterMembersInjector,
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new MemberPresenter_Factory(memberPresenterMembersInjector, homeUseCaseProvider);
  }
}
