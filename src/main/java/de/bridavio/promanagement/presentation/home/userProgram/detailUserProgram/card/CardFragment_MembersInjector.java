/*
 * Injects the card fragment's presenter by handing it whatever the given provider yields. The
 * component passes a memoizing provider, so repeated injections share one presenter.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  @SuppressWarnings("NullableProblems")
  private final Provider<CardPresenter> presenterProvider;

  public CardFragment_MembersInjector(@SuppressWarnings("NullableProblems")
      Provider<CardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<CardPresenter> presenterProvider) {
    return new CardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter(presenterProvider.get());
  }

}
