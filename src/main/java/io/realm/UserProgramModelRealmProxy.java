package io.realm;

import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;

/**
 * The managed form of UserProgramModel, listed in its @Parcel implementations so it is parceled
 * as UserProgramModel.
 */
public class UserProgramModelRealmProxy extends UserProgramModel {
}
