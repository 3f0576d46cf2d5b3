/*
 * Wraps a TrainingModel for Android Parcels. The static write emits the identity key, then
 * siteUrl, name and description, then id as a plain int, and finally the events list through
 * RealmListParcelConverter. read consumes the values in that exact order and passes its identity
 * map to the nested dictionary reads. CREATOR and writeToParcel each begin with an empty
 * IdentityCollection, while ProgramModel's list converter may call these methods differently.
 */
package de.bridavio.promanagement.models.realmModels.programModels;

import android.os.Parcel;
import android.os.Parcelable;

import de.bridavio.promanagement.custom.converters.RealmListParcelConverter;
import de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrainingModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.programModels.TrainingModel>
{

    private de.bridavio.promanagement.models.realmModels.programModels.TrainingModel trainingModel;
    /**
     * Android finds this static field by name to rebuild the wrapper from a parcel.
     */
    public final static Parcelable.Creator<TrainingModel$$Parcelable> CREATOR = new Parcelable.Creator<TrainingModel$$Parcelable>() {


        @Override
        public TrainingModel$$Parcelable createFromParcel(Parcel parcel) {
            return new TrainingModel$$Parcelable(TrainingModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TrainingModel$$Parcelable[] newArray(int size) {
            return new TrainingModel$$Parcelable[size] ;
        }

    }
    ;

    public TrainingModel$$Parcelable(de.bridavio.promanagement.models.realmModels.programModels.TrainingModel model) {
        trainingModel = model;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(trainingModel, parcel, flags, new IdentityCollection());
    }

    public static void write(de.bridavio.promanagement.models.realmModels.programModels.TrainingModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet seen in this pass. A seen instance is written as
        // its key alone.
        int identity = identityMap .getKey(model);
        if (identity != -1 ) {
            // instance already written: store only its identity key
            parcel .writeInt(identity);
        } else {
            // The fresh key goes first so read can tell a new record from a back-reference.
            parcel .writeInt(identityMap .put(model));
            parcel .writeString(model .realmGet$siteUrl());
            // The name and description writes receive this call's identity map and flags, so they
            // continue the same key sequence.
            DictionaryModel$$Parcelable.write(model .realmGet$name(), parcel, flags, identityMap);
            DictionaryModel$$Parcelable.write(model .realmGet$description(), parcel, flags, identityMap);
            // The id is a primitive int, so it has no null marker.
            parcel .writeInt((model .realmGet$id()));
            // Events go last. fromParcel must find them at the same position after id.
            new RealmListParcelConverter() .toParcel(model .realmGet$events(), parcel);
        }
    }

    @Override
    public TrainingModel getParcel() {
        return trainingModel;
    }

    public static de.bridavio.promanagement.models.realmModels.programModels.TrainingModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A reserved key means its object is still mid-construction, so decoding cannot continue.
        // Any other known key returns the stored instance.
        if (identityMap .containsKey(identity )) {
            if (identityMap .isReserved(identity )) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((de.bridavio.promanagement.models.realmModels.programModels.TrainingModel) identityMap .get(identity ));
        }
        // The model is registered under a reserved key before the nested dictionary and list
        // reads.
        int reservedIdentity = identityMap .reserve();
        de.bridavio.promanagement.models.realmModels.programModels.TrainingModel model = new de.bridavio.promanagement.models.realmModels.programModels.TrainingModel();
        identityMap .put(reservedIdentity, model);
        model .realmSet$siteUrl(parcel .readString());
        model .realmSet$name(DictionaryModel$$Parcelable.read(parcel, identityMap));
        model .realmSet$description(DictionaryModel$$Parcelable.read(parcel, identityMap));
        model .realmSet$id((parcel .readInt()));
        model .realmSet$events(new RealmListParcelConverter() .fromParcel(parcel));
        // Binds the key from the parcel to the finished model, so later back-references resolve to
        // it.
        identityMap .put(identity, model);
        return model;
    }

}
