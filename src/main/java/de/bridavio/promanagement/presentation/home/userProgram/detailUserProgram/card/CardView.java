/*
 * Callbacks the card presenter uses to drive its screen: fill the list, show the empty
 * placeholder, or open a card's detail screen.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel;

import java.util.List;

public interface CardView extends IView {
    void showCardList(List<CardModel> cardModels);
    void showPlaceholder();

    void startDetailCardScreen(String cardName, String cardUrl);
}
