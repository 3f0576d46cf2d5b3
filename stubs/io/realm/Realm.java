// A small stand-in of the Realm database library, written for this project, since the served package needs native code that cannot run here.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * An in-memory store, one table per model class, shared by every instance in the process.
 */
public class Realm {
    static final Map<Class<?>, List<RealmModel>> sTables = new HashMap<>();

    /**
     * Starts an empty store, as a new process holds nothing in memory.
     */
    public static void init(Context context) {
        synchronized (sTables) {
            sTables.clear();
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void close() {
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (sTables) {
            table(clazz).clear();
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            E object = clazz.newInstance();
            synchronized (sTables) {
                table(clazz).add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Stores the object in place of the stored one with the same primary key value.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        Field key = null;
        for (Class<?> c = object.getClass(); key == null && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) key = field;
            }
        }
        if (key == null) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey");
        }
        synchronized (sTables) {
            List<RealmModel> table = table(object.getClass());
            Object id = value(object, key.getName());
            int index = 0;
            while (index < table.size() && !Objects.equals(value(table.get(index), key.getName()), id)) {
                index++;
            }
            if (index < table.size()) {
                table.set(index, object);
            } else {
                table.add(object);
            }
        }
        return object;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /**
     * The table of a class; callers hold the lock on sTables.
     */
    static List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = sTables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            sTables.put(clazz, table);
        }
        return table;
    }

    /**
     * Reads the named field of a stored object, private ones too.
     */
    static Object value(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName());
    }
}
