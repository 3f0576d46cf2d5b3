package io.realm;

import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;

/**
 * The managed form of TrainingModel, listed in its @Parcel implementations so it is parceled
 * as TrainingModel.
 */
public class TrainingModelRealmProxy extends TrainingModel {
}
