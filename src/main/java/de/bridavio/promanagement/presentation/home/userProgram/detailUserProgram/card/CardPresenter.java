/*
 * Drives the card list. On first attach it unwraps the card models from the fragment arguments and
 * shows a placeholder when there are none; otherwise it sorts them by localized name and shows
 * them. A card tap becomes a detail-screen request carrying a localized name and an absolute PDF
 * url.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card;

import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.helpers.LocaleResolver;
import de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

@PerFragment
public class CardPresenter extends BasePresenter<CardFragment> {

    private HomeUseCase mHomeUseCase;
    private List<CardModel> mCardModels;

    @Inject
    public CardPresenter(HomeUseCase homeUseCase) {
        this.mHomeUseCase = homeUseCase;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        // Without arguments nothing is shown at all. With arguments, the unwrapped list is kept in
        // mCardModels and reused for sorting.
        if (mView.getArguments() != null) {
            mCardModels = Parcels.unwrap(mView.getArguments().getParcelable("CARD_MODEL"));
            if (mCardModels.isEmpty())
                mView.showPlaceholder();
            else
                sortAndShowCardList(mCardModels);
        }
    }

    private void sortAndShowCardList(List<CardModel> cardModels) {
        // Sorting is in place and case-insensitive on the German or English name, for example
        // alpha, Beta, card. Because the list passed in is mCardModels itself, the sorted list is
        // the one shown.
        if (LocaleResolver.getLocale(mView.getContext()).equals(Locale.GERMAN))
            Collections.sort(cardModels, (cardModel, otherCardModel) -> cardModel.realmGet$name().realmGet$german().compareToIgnoreCase(otherCardModel.realmGet$name().realmGet$german()));
        else
            Collections.sort(cardModels, (cardModel, otherCardModel) -> cardModel.realmGet$name().realmGet$english().compareToIgnoreCase(otherCardModel.realmGet$name().realmGet$english()));
        mView.showCardList(mCardModels);
    }

    public void onCardClicked(CardModel cardModel) {
        // Every /api/ occurrence is removed from the server base url before the card's own url is
        // appended.
        String cardUrl = App.baseUrl().replace("/api/", "") +
                cardModel.realmGet$url();
        String cardName;
        if (mHomeUseCase.getLanguage().equals(Locale.GERMAN.toString()))
            cardName = cardModel.realmGet$name().realmGet$german();
        else
            cardName = cardModel.realmGet$name().realmGet$english();
        mView.startDetailCardScreen(cardName, cardUrl);
    }
}
