/*
 * Lets Parceler carry RealmList fields through a Parcel. toParcel and fromParcel must read and
 * write the same sequence, a count followed by that many wrapped elements.
 */
package de.bridavio.promanagement.custom.converters;

import android.os.Parcel;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

/**
 * Writes a RealmList as its size (-1 for null) followed by each element wrapped by Parceler, and
 * reads it back in the same order.
 */
public class RealmListParcelConverter
        implements TypeRangeParcelConverter<RealmList<? extends RealmObject>, RealmList<? extends RealmObject>> {
    /**
     * A real list never has a negative size, so -1 marks null without ambiguity. An empty list
     * writes 0 and reads back as an empty list, not as null.
     */
    private static final int NULL = -1;

    @Override
    public void toParcel(RealmList<? extends RealmObject> input, Parcel parcel) {
        parcel.writeInt(input == null ? NULL : input.size());
        if (input != null) {
            for (RealmObject item : input) {
                parcel.writeParcelable(Parcels.wrap(item), 0);
            }
        }
    }

    @Override
    public RealmList<? extends RealmObject> fromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size == NULL) {
            return null;
        }
        RealmList<RealmObject> list = new RealmList<>();
        for (int i = 0; i < size; i++) {
            // Each element is read with this class's class loader and unwrapped by Parceler. For
            // example, a stored size of 3 reads exactly three parcelables, in the order they were
            // written.
            list.add(Parcels.unwrap(parcel.readParcelable(getClass().getClassLoader())));
        }
        return list;
    }
}
