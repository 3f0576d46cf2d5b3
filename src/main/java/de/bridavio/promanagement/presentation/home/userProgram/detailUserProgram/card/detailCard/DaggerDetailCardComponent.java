/*
 * Builds the dependency graph for the card detail screen from an AppComponent, which the Builder
 * must receive before build(). initialize chains three providers in order: the file repository
 * comes from the AppComponent, the presenter provider is built on it, and the activity injector is
 * built on the presenter provider. inject() runs that injector on an activity.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.detailCard;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;

import javax.inject.Provider;

public final class DaggerDetailCardComponent implements DetailCardComponent {
  private MembersInjector<DetailCardActivity> detailCardActivityMembersInjector;

  private Provider<DetailCardPresenter> detailCardPresenterProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private DaggerDetailCardComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Copies builder.appComponent into a field once, so later changes to the Builder do not reach
    // this provider; a null from fileRepository() throws NullPointerException with the given
    // message.
    this.fileRepositoryProvider =
        new Factory<FileRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FileRepository get() {
            return Preconditions.checkNotNull(
                appComponent.fileRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter it creates, so every injection through one component
    // shares a single presenter; noOp injects nothing after construction.
    this.detailCardPresenterProvider =
        DoubleCheck.provider(
            DetailCardPresenter_Factory.create(
                MembersInjectors.<DetailCardPresenter>noOp(), fileRepositoryProvider));

    // Must come after the presenter provider is assigned, because create captures the field's
    // current value.
    this.detailCardActivityMembersInjector =
        DetailCardActivity_MembersInjector.create(detailCardPresenterProvider);
  }

  @Override
  public void inject(DetailCardActivity activity) {
    detailCardActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public DetailCardComponent build() {
      // Failing here avoids a component whose repository provider would dereference a null
      // AppComponent on first use.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailCardComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
