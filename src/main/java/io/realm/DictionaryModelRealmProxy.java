package io.realm;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;

/**
 * The managed form of DictionaryModel, listed in its @Parcel implementations so it is parceled
 * as DictionaryModel.
 */
public class DictionaryModelRealmProxy extends DictionaryModel {
}
