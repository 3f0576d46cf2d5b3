/*
 * Builds a new BookingPresenter on every get call from the current values of its two use-case
 * providers, then runs the given members injector over it and returns the result. Any reuse of one
 * presenter comes from whatever wraps this factory, not from the factory itself.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.booking;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

public final class BookingPresenter_Factory implements Factory<BookingPresenter> {
  private final MembersInjector<BookingPresenter> bookingPresenterMembersInjector;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  public BookingPresenter_Factory(
      MembersInjector<BookingPresenter> bookingPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.bookingPresenterMembersInjector = bookingPresenterMembersInjector;
    this.authUseCaseProvider = authUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public BookingPresenter get() {
    // The injector runs after construction; with a no-op injector the new instance is returned
    // unchanged.
    return MembersInjectors.injectMembers(
        bookingPresenterMembersInjector,
        new BookingPresenter(authUseCaseProvider.get(), homeUseCaseProvider.get()));
  }

  /**
   * Only stores the providers, so nothing is created until get is called.
   */
  public static Factory<BookingPresenter> create(
      MembersInjector<BookingPresenter> bookingPresenterMembersInjector,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new BookingPresenter_Factory(
        bookingPresenterMembersInjector, authUseCaseProvider, homeUseCaseProvider);
  }
}
