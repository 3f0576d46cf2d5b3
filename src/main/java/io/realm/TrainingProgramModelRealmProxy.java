package io.realm;

import de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel;

/**
 * The managed form of TrainingProgramModel, listed in its @Parcel implementations so it is parceled
 * as TrainingProgramModel.
 */
public class TrainingProgramModelRealmProxy extends TrainingProgramModel {
}
