/*
 * Builds the object graph for the event screen. The builder collects the parent
 * DetailUserProgramComponent, initialize creates a cached EventPresenter provider and a members
 * injector over it, and inject passes one fragment through that injector. The presenter is built
 * with no constructor arguments and no member injection of its own.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerEventComponent implements EventComponent {
  private Provider<EventPresenter> eventPresenterProvider;

  private MembersInjector<EventFragment> eventFragmentMembersInjector;

  private DaggerEventComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes the presenter a single instance per component, so repeated inject calls on
    // the same component hand out the same EventPresenter.
    this.eventPresenterProvider =
        DoubleCheck.provider(
            EventPresenter_Factory.create(MembersInjectors.<EventPresenter>noOp()));

    this.eventFragmentMembersInjector =
        EventFragment_MembersInjector.create(eventPresenterProvider);
  }

  @Override
  public void inject(EventFragment fragment) {
    eventFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DetailUserProgramComponent detailUserProgramComponent;

    private Builder() {
    }

    public EventComponent build() {
      // build refuses to run without a parent component and throws IllegalStateException naming
      // the missing type.
      if (detailUserProgramComponent == null) {
        throw new IllegalStateException(
            DetailUserProgramComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventComponent(this);
    }

    public Builder detailUserProgramComponent(DetailUserProgramComponent detailUserProgramComponent) {
      this.detailUserProgramComponent = Preconditions.checkNotNull(detailUserProgramComponent);
      return this;
    }
  }
}
