package io.realm;

import de.bridavio.promanagement.models.realmModels.programModels.EventModel;

/**
 * The managed form of EventModel, listed in its @Parcel implementations so it is parceled
 * as EventModel.
 */
public class EventModelRealmProxy extends EventModel {
}
