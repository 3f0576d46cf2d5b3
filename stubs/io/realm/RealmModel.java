// A small stand-in of the Realm library's RealmModel, written for this project, since the served package needs native code that cannot run here.
package io.realm;

/**
 * Marks a class whose objects the Realm stand-in stores.
 */
public interface RealmModel {
}
