/*
 * Sets the presenter on a UserProgramScreenFragment. injectMembers rejects a null fragment with
 * NullPointerException, then passes the instance taken from the presenter provider to
 * injectPresenter. create builds the injector from that provider.
 */
package de.bridavio.promanagement.presentation.home.userProgram;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProgramScreenFragment_MembersInjector
    implements MembersInjector<UserProgramScreenFragment> {
  private final Provider<UserProgramScreenPresenter> presenterProvider;

  public UserProgramScreenFragment_MembersInjector(
      Provider<UserProgramScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProgramScreenFragment> create(
      Provider<UserProgramScreenPresenter> presenterProvider) {
    return new UserProgramScreenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserProgramScreenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this presenter is new or shared depends on the provider; the component supplies a
    // cached one.
    instance.injectPresenter(presenterProvider.get());
  }
}
