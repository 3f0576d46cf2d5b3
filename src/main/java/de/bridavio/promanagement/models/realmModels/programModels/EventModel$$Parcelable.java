/*
 * Wraps an EventModel so it can travel through an Android Parcel. writeToParcel and CREATOR each
 * start an empty IdentityCollection and pass it to the static write and read, which other wrappers
 * can also call with a map they share. The record is written as identity key, address, city,
 * optional startsAt and id. read consumes the values in exactly that order, so any change to one
 * method must be mirrored in the other.
 */
package de.bridavio.promanagement.models.realmModels.programModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.programModels.EventModel>
{

    private de.bridavio.promanagement.models.realmModels.programModels.EventModel eventModel;
    /**
     * Android finds this static field by name to rebuild the wrapper. Each createFromParcel call
     * decodes with a new, empty identity map.
     */
    public final static Parcelable.Creator<EventModel$$Parcelable> CREATOR = new Parcelable.Creator<EventModel$$Parcelable>() {


        @Override
        public EventModel$$Parcelable createFromParcel(Parcel parcel) {
            return new EventModel$$Parcelable(EventModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public EventModel$$Parcelable[] newArray(int size) {
            return new EventModel$$Parcelable[size] ;
        }

    }
    ;

    public EventModel$$Parcelable(de.bridavio.promanagement.models.realmModels.programModels.EventModel model) {
        eventModel = model;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(eventModel, parcel, flags, new IdentityCollection());
    }

    public static void write(de.bridavio.promanagement.models.realmModels.programModels.EventModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. A known instance is
        // reduced to its key, so a shared reference is written once.
        int identity = identityMap .getKey(model);
        if (identity != -1 ) {
            // instance already written: store only its identity key
            parcel .writeInt(identity);
        } else {
            // put assigns a fresh key and that key goes out first, which lets read tell a new
            // record from a back-reference.
            parcel .writeInt(identityMap .put(model));
            parcel .writeString(model .realmGet$address());
            parcel .writeString(model .realmGet$city());
            
            // A nullable Integer is written with a marker. For example, a startsAt of 900 writes 1
            // and then 900, while null writes only -1.
            if (model .realmGet$startsAt() == null) {
                parcel .writeInt( -1);
            } else {
                parcel .writeInt( 1);
                parcel .writeInt((model .realmGet$startsAt()));
            }
            parcel .writeInt((model .realmGet$id()));
        }
    }

    @Override
    public EventModel getParcel() {
        return eventModel;
    }

    public static de.bridavio.promanagement.models.realmModels.programModels.EventModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A key already in the map is a back-reference. A key that is still reserved belongs to an
        // object whose read has not finished.
        if (identityMap .containsKey(identity )) {
            if (identityMap .isReserved(identity )) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((de.bridavio.promanagement.models.realmModels.programModels.EventModel) identityMap .get(identity ));
        }
        // The new instance is registered under a reserved key before its fields are read.
        int reservedIdentity = identityMap .reserve();
        de.bridavio.promanagement.models.realmModels.programModels.EventModel model = new de.bridavio.promanagement.models.realmModels.programModels.EventModel();
        identityMap .put(reservedIdentity, model);
        model .realmSet$address(parcel .readString());
        model .realmSet$city(parcel .readString());
        
        // Only a non-negative marker is followed by a value, matching the two cases in write.
        model .realmSet$startsAt(((parcel .readInt() < 0)?null:Integer.valueOf(parcel .readInt())));
        model .realmSet$id((parcel .readInt()));
        // Binds the key from the parcel to the finished model, so later back-references with that
        // key return this same instance.
        identityMap .put(identity, model);
        return model;
    }

}
