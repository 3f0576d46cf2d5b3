/*
 * Puts a MemberPresenter into a MemberActivity by passing the provider's instance to
 * injectPresenter().
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.member;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberActivity_MembersInjector implements MembersInjector<MemberActivity> {
  private final Provider<MemberPresenter> presenterProvider;

  public MemberActivity_MembersInjector(Provider<MemberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberActivity> create(Provider<MemberPresenter> presenterProvider) {
    return new MemberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberActivity instance) {
    // A null activity fails fast here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider passed to create().
    instance.injectPresenter(presenterProvider.get());
  }
}
