package io.realm;

import de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel;

/**
 * The managed form of CardModel, listed in its @Parcel implementations so it is parceled
 * as CardModel.
 */
public class CardModelRealmProxy extends CardModel {
}
