// A small stand-in of the Realm library's RealmResults, written for this project, since the served package needs native code that cannot run here.
package io.realm;

import java.util.ArrayList;

import rx.Observable;

/**
 * The objects a query found, in the order they were stored.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final Class<E> mClass;

    RealmResults(Class<E> clazz) {
        mClass = clazz;
    }

    /**
     * Emits these results once, then completes.
     */
    public Observable<RealmResults<E>> asObservable() {
        return Observable.just(this);
    }

    /**
     * Removes these objects from the store and empties the results.
     */
    public boolean deleteAllFromRealm() {
        synchronized (Realm.sTables) {
            Realm.table(mClass).removeAll(this);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
