/*
 * Pairs the user-program Realm proxy with a Parcelable subclass whose constructor passes the proxy
 * to UserProgramModel$$Parcelable.
 */
package io.realm;

import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel$$Parcelable;

public class UserProgramModelRealmProxy$$Parcelable extends UserProgramModel$$Parcelable {
    public UserProgramModelRealmProxy$$Parcelable(UserProgramModelRealmProxy userProgramModel$$0) {
        super(userProgramModel$$0);
    }

}
