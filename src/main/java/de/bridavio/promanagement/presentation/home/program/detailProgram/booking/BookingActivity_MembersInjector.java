/*
 * Places a BookingPresenter into a BookingActivity: injectMembers fetches one from the provider
 * given to create and passes it to the activity's injectPresenter, and a null activity is refused
 * with NullPointerException.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.booking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingActivity_MembersInjector implements MembersInjector<BookingActivity> {
  private final Provider<BookingPresenter> presenterProvider;

  public BookingActivity_MembersInjector(Provider<BookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingActivity> create(
      Provider<BookingPresenter> presenterProvider) {
    return new BookingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that returns the same presenter depends on the
    // provider passed in.
    instance.injectPresenter(presenterProvider.get());
  }
}
