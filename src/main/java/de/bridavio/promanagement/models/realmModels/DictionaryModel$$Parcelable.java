/*
 * Parcels a DictionaryModel's German and English strings and rebuilds a plain DictionaryModel from
 * them. write and read share an IdentityCollection of int keys, so an instance that appears twice
 * in one parcel is written once and comes back as the same object. Write order is key, German,
 * English, and read must consume them in that same order.
 */
package de.bridavio.promanagement.models.realmModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DictionaryModel$$Parcelable implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.DictionaryModel> {

    private de.bridavio.promanagement.models.realmModels.DictionaryModel dictionaryModel;

    public DictionaryModel$$Parcelable(de.bridavio.promanagement.models.realmModels.DictionaryModel dictionaryModel$) {
        this.dictionaryModel = dictionaryModel$;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts its own collection, so identity sharing stays within one
        // parcel.
        write(dictionaryModel, parcel, flags, new IdentityCollection());
    }

    public static void write(de.bridavio.promanagement.models.realmModels.DictionaryModel dictionaryModel$, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(dictionaryModel$);
        // Any key other than -1 means the instance is already in this parcel; only the key is
        // emitted.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(dictionaryModel$));
        // Values are read through realmGet$ so that a managed Realm proxy answers with its stored
        // values.
        parcel.writeString(dictionaryModel$.realmGet$german());
        parcel.writeString(dictionaryModel$.realmGet$english());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public de.bridavio.promanagement.models.realmModels.DictionaryModel getParcel() {
        return dictionaryModel;
    }

    public static de.bridavio.promanagement.models.realmModels.DictionaryModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known key returns the object already rebuilt from this parcel; the exception path is
        // for a key that was only reserved.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.bridavio.promanagement.models.realmModels.DictionaryModel) identityCollection.get(identity);
        }
        // Unlike UserModel, the empty object is registered under the reservation before any field
        // is read, which the no-argument constructor makes possible.
        int reservation = identityCollection.reserve();
        // The result is a plain unmanaged DictionaryModel, even when the written instance was a
        // managed proxy.
        DictionaryModel dictionaryModel$ = new DictionaryModel();
        identityCollection.put(reservation, dictionaryModel$);
        String realmGet$german = parcel.readString();
        dictionaryModel$.realmSet$german(realmGet$german);
        String realmGet$english = parcel.readString();
        dictionaryModel$.realmSet$english(realmGet$english);
        // Registering under the key read from the parcel lets a later key-only entry resolve to
        // this same object.
        identityCollection.put(identity, dictionaryModel$);
        return dictionaryModel$;
    }

    public static final Parcelable.Creator<de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable> CREATOR = new Parcelable.Creator<de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable>() {
        public de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable createFromParcel(Parcel parcel) {
            DictionaryModel$$Parcelable dictionaryModel$$Parcelable = new DictionaryModel$$Parcelable(read(parcel, new IdentityCollection()));
            return dictionaryModel$$Parcelable;
        }

        public de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable[] newArray(int size) {
            return new DictionaryModel$$Parcelable[size];
        }
    };
}
