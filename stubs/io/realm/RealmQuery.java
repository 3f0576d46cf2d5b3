// A small stand-in of the Realm library's RealmQuery, written for this project, since the served package needs native code that cannot run here.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A query over one table of the in-memory store; all conditions must hold.
 */
public class RealmQuery<E extends RealmModel> {
    private final Class<E> mClass;
    private final List<String[]> mConditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        mConditions.add(new String[]{fieldName, value});
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(mClass);
        synchronized (Realm.sTables) {
            for (RealmModel object : Realm.table(mClass)) {
                boolean matches = true;
                for (String[] condition : mConditions) {
                    matches &= Objects.equals(Realm.value(object, condition[0]), condition[1]);
                }
                if (matches) results.add(mClass.cast(object));
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
