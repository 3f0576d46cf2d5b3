// A small stand-in of the Realm library's RealmList, written for this project, since the served package needs native code that cannot run here.
package io.realm;

import java.util.ArrayList;

/**
 * A to-many link of a model: a plain list here.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {
}
