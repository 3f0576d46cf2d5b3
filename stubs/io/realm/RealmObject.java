// A small stand-in of the Realm library's RealmObject, written for this project, since the served package needs native code that cannot run here.
package io.realm;

/**
 * Base class of the stored models.
 */
public abstract class RealmObject implements RealmModel {
}
