package io.realm;

import de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel;

/**
 * The managed form of UserTrainingModel, listed in its @Parcel implementations so it is parceled
 * as UserTrainingModel.
 */
public class UserTrainingModelRealmProxy extends UserTrainingModel {
}
