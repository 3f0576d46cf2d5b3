package io.realm;

import de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel;

/**
 * The managed form of MeetingModel, listed in its @Parcel implementations so it is parceled
 * as MeetingModel.
 */
public class MeetingModelRealmProxy extends MeetingModel {
}
