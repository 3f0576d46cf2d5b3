/*
 * Builds a new card presenter on each get call: it passes in the use case from its provider, then
 * runs the members injector on the result. The component wraps this factory so that one presenter
 * is reused per component.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

public final class CardPresenter_Factory implements Factory<CardPresenter> {
  private final MembersInjector<CardPresenter> cardPresenterMembersInjector;
  private final Provider<HomeUseCase> homeUseCaseProvider;

  public CardPresenter_Factory(MembersInjector<CardPresenter> cardPresenterMembersInjector, @SuppressWarnings("NullableProblems")
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.cardPresenterMembersInjector = cardPresenterMembersInjector;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public CardPresenter get() {
    // The members injector runs after construction; the component supplies a no-op injector here.
    return MembersInjectors.injectMembers(
        cardPresenterMembersInjector, new CardPresenter(homeUseCaseProvider.get()));
  }

  public static Factory<CardPresenter> create(MembersInjector<CardPresenter> cardPresenterMembersInjector, Provider<HomeUseCase> homeUseCaseProvider) {
    return new CardPresenter_Factory(cardPresenterMembersInjector, homeUseCaseProvider);
  }
}
