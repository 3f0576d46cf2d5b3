/*
 * Hands an EventFragment its presenter. injectMembers rejects a null fragment with
 * NullPointerException, then takes one presenter from the provider and passes it to
 * injectPresenter. With a DoubleCheck provider, as in DaggerEventComponent, each call yields the
 * same instance.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<EventPresenter> presenterProvider;

  public EventFragment_MembersInjector(Provider<EventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventFragment> create(Provider<EventPresenter> presenterProvider) {
    return new EventFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter(presenterProvider.get());
  }
}
