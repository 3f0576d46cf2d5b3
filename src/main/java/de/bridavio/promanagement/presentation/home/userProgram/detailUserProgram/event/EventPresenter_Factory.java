/*
 * Creates EventPresenter instances for the component. Each get builds a new presenter with its
 * no-argument constructor, runs the given members injector on it and returns it. Caching is left
 * to the caller, such as the DoubleCheck wrapper.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventPresenter_Factory implements Factory<EventPresenter> {
  private final MembersInjector<EventPresenter> eventPresenterMembersInjector;

  public EventPresenter_Factory(MembersInjector<EventPresenter> eventPresenterMembersInjector) {
    this.eventPresenterMembersInjector = eventPresenterMembersInjector;
  }

  @Override
  public EventPresenter get() {
    return MembersInjectors.injectMembers(
        eventPresenterMembersInjector, new EventPresenter());
  }

  public static Factory<EventPresenter> create(
      MembersInjector<EventPresenter> eventPresenterMembersInjector) {
    return new EventPresenter_Factory(eventPresenterMembersInjector);
  }
}
