package io.realm;

import de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel;

/**
 * The managed form of MemberModel, listed in its @Parcel implementations so it is parceled
 * as MemberModel.
 */
public class MemberModelRealmProxy extends MemberModel {
}
