package io.realm;

import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;

/**
 * The managed form of ProgramModel, listed in its @Parcel implementations so it is parceled
 * as ProgramModel.
 */
public class ProgramModelRealmProxy extends ProgramModel {
}
