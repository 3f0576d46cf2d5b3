/*
 * Wraps a ProgramModel for Android Parcels. After the identity key, the static write emits the
 * trainings list through RealmListParcelConverter. It then writes the name and description through
 * DictionaryModel$$Parcelable, passing the same identity map, and ends with the optional id. read
 * consumes these values in the same order and registers the instance before the nested reads.
 * CREATOR and writeToParcel each begin a pass with an empty IdentityCollection.
 */
package de.bridavio.promanagement.models.realmModels.programModels;

import android.os.Parcel;
import android.os.Parcelable;

import de.bridavio.promanagement.custom.converters.RealmListParcelConverter;
import de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProgramModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.programModels.ProgramModel>
{

    private de.bridavio.promanagement.models.realmModels.programModels.ProgramModel programModel;
    /**
     * Android finds this static field by name. Each decode starts with an empty identity map.
     */
    public final static Parcelable.Creator<ProgramModel$$Parcelable> CREATOR = new Parcelable.Creator<ProgramModel$$Parcelable>() {


        @Override
        public ProgramModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ProgramModel$$Parcelable(ProgramModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProgramModel$$Parcelable[] newArray(int size) {
            return new ProgramModel$$Parcelable[size] ;
        }

    }
    ;

    public ProgramModel$$Parcelable(de.bridavio.promanagement.models.realmModels.programModels.ProgramModel model) {
        programModel = model;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(programModel, parcel, flags, new IdentityCollection());
    }

    public static void write(de.bridavio.promanagement.models.realmModels.programModels.ProgramModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(model);
        // getKey gives -1 for an instance not yet written in this pass. An instance already
        // written is stored as its key alone.
        if (identity != -1 ) {
            // instance already written: store only its identity key
            parcel .writeInt(identity);
        } else {
            // The fresh key from put is written before any field, which read relies on to tell new
            // records from back-references.
            parcel .writeInt(identityMap .put(model));
            // A new converter is created for each call. Whatever it writes here must be read back
            // by fromParcel at the same position.
            new RealmListParcelConverter() .toParcel(model .realmGet$trainings(), parcel);
            // Name and description are written with this call's identity map and flags, so nested
            // writes share one key sequence with the program.
            DictionaryModel$$Parcelable.write(model .realmGet$name(), parcel, flags, identityMap);
            DictionaryModel$$Parcelable.write(model .realmGet$description(), parcel, flags, identityMap);
            
            // Here id is a nullable Integer, unlike the int id in the event and training wrappers.
            // A null id writes -1 alone, and an id of 7 writes 1 and then 7.
            if (model .realmGet$id() == null) {
                parcel .writeInt( -1);
            } else {
                parcel .writeInt( 1);
                parcel .writeInt((model .realmGet$id()));
            }
        }
    }

    @Override
    public ProgramModel getParcel() {
        return programModel;
    }

    public static de.bridavio.promanagement.models.realmModels.programModels.ProgramModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A key already in the map returns the stored instance. A reserved key means that object
        // is still being built, and decoding stops with an exception.
        if (identityMap .containsKey(identity )) {
            if (identityMap .isReserved(identity )) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((de.bridavio.promanagement.models.realmModels.programModels.ProgramModel) identityMap .get(identity ));
        }
        // The model is registered under a reserved key before the nested reads, so the same map
        // tracks it while trainings and dictionaries are decoded.
        int reservedIdentity = identityMap .reserve();
        de.bridavio.promanagement.models.realmModels.programModels.ProgramModel model = new de.bridavio.promanagement.models.realmModels.programModels.ProgramModel();
        identityMap .put(reservedIdentity, model);
        model .realmSet$trainings(new RealmListParcelConverter() .fromParcel(parcel));
        model .realmSet$name(DictionaryModel$$Parcelable.read(parcel, identityMap));
        model .realmSet$description(DictionaryModel$$Parcelable.read(parcel, identityMap));
        // The marker is read first, and the id is read only when the marker is non-negative.
        model .realmSet$id(((parcel .readInt() < 0)?null:Integer.valueOf(parcel .readInt())));
        // Maps the key read from the parcel to the completed model for later back-references.
        identityMap .put(identity, model);
        return model;
    }

}
