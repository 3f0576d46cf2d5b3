/*
 * Assembles the card fragment's dependencies from a required parent component. It builds a
 * use-case provider that delegates to the parent, a memoized presenter provider on top of that,
 * and a members injector that gives the fragment this presenter. The builder must receive the
 * parent before build, and initialize wires the providers in dependency order.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.presentation.home.HomeUseCase;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

import javax.inject.Provider;

public final class DaggerCardComponent implements CardComponent {
  private Provider<HomeUseCase> homeUseCaseProvider;

  private Provider<CardPresenter> cardPresenterProvider;

  private MembersInjector<CardFragment> cardFragmentMembersInjector;

  private DaggerCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.homeUseCaseProvider =
        new Factory<HomeUseCase>() {
          // The parent is captured once, and each get asks it again for the use case.
          private final DetailUserProgramComponent detailUserProgramComponent =
              builder.detailUserProgramComponent;

          @Override
          public HomeUseCase get() {
            HomeUseCase provided = detailUserProgramComponent.homeUseCase();
            // A null use case from the parent is rejected at once rather than passed into the
            // presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // DoubleCheck memoizes the factory, so every injection through this component gets the same
    // presenter.
    this.cardPresenterProvider =
        DoubleCheck.provider(
            CardPresenter_Factory.create(
                MembersInjectors.<CardPresenter>noOp(), homeUseCaseProvider));

    this.cardFragmentMembersInjector =
        CardFragment_MembersInjector.create(cardPresenterProvider);
  }

  @Override
  public void inject(CardFragment fragment) {
    cardFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DetailUserProgramComponent detailUserProgramComponent;

    private Builder() {}

    public CardComponent build() {
      // Building without a parent fails with IllegalStateException. Passing null to the setter
      // fails earlier, in checkNotNull.
      if (detailUserProgramComponent == null) {
        throw new IllegalStateException(
            DetailUserProgramComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardComponent(this);
    }

    public Builder detailUserProgramComponent(
        DetailUserProgramComponent detailUserProgramComponent) {
      this.detailUserProgramComponent = Preconditions.checkNotNull(detailUserProgramComponent);
      return this;
    }
  }
}
