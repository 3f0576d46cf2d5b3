/*
 * Lets a RealmList travel through a Parcel. Writing hands the wrapped list to the shared
 * RealmListParcelConverter, and CREATOR reads a list back through the same converter and wraps it
 * again. getParcel returns the list to Parceler's unwrap.
 */
package io.realm;

import android.os.Parcel;
import android.os.Parcelable;

import de.bridavio.promanagement.custom.converters.RealmListParcelConverter;

import org.parceler.ParcelWrapper;

/**
 * Parceler's wrapper for RealmList, from AppModule's @ParcelClass: the list is written and read by
 * RealmListParcelConverter.
 */
public class RealmList$$Parcelable implements Parcelable, ParcelWrapper<io.realm.RealmList> {

    /**
     * One converter serves every instance as well as CREATOR.
     */
    private static final RealmListParcelConverter CONVERTER = new RealmListParcelConverter();

    private io.realm.RealmList realmList;

    public RealmList$$Parcelable(io.realm.RealmList realmList$) {
        this.realmList = realmList$;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are not passed on, so the converter alone decides the layout that fromParcel
        // must read back.
        CONVERTER.toParcel(realmList, parcel);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public io.realm.RealmList getParcel() {
        return realmList;
    }

    public static final Parcelable.Creator<io.realm.RealmList$$Parcelable> CREATOR = new Parcelable.Creator<io.realm.RealmList$$Parcelable>() {
        public io.realm.RealmList$$Parcelable createFromParcel(Parcel parcel) {
            // Reading must follow the converter's own write order; the list it returns becomes the
            // new wrapper's content.
            return new RealmList$$Parcelable(CONVERTER.fromParcel(parcel));
        }

        public io.realm.RealmList$$Parcelable[] newArray(int size) {
            return new RealmList$$Parcelable[size];
        }
    };
}
