/*
 * Flattens a TrainingProgramModel into an Android Parcel and rebuilds it. writeToParcel and
 * CREATOR each create a fresh IdentityCollection and delegate to the static write and read. After
 * an identity key, write emits the name and description dictionaries through
 * DictionaryModel$$Parcelable and then the id, and read consumes them in the same order. The
 * identity table is passed into the dictionary calls as well, so objects shared between fields
 * survive the round trip as shared objects.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import android.os.Parcel;
import android.os.Parcelable;

import de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one TrainingProgramModel for Parceler; getParcel returns the wrapped or rebuilt instance.
 */
public class TrainingProgramModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel>
{

    /**
     * Each unparcel call decodes one program graph with its own identity table.
     */
    public static final Parcelable.Creator<TrainingProgramModel$$Parcelable> CREATOR
        = new Creator<TrainingProgramModel$$Parcelable>() {
        @Override
        public TrainingProgramModel$$Parcelable createFromParcel(Parcel parcel) {
            return new TrainingProgramModel$$Parcelable(read(parcel, (new IdentityCollection())));
        }

        @Override
        public TrainingProgramModel$$Parcelable[] newArray(int size) {
            return new TrainingProgramModel$$Parcelable[size];
        }
    };
    private de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel trainingProgramModel$$1;

    public TrainingProgramModel$$Parcelable(de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel trainingProgramModel$$2) {
        trainingProgramModel$$1 = trainingProgramModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(trainingProgramModel$$1, parcel, flags, (new IdentityCollection()));
    }

    public static void write(de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel trainingProgramModel$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the program has not been written to this parcel yet, and any other key is
        // emitted alone.
        int identity = identityCollection.getKey(trainingProgramModel$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(trainingProgramModel$$2));
        // Because both dictionary writes share the collection, a name and description that are the
        // same DictionaryModel instance send the description as just its key and read back as one
        // object.
        DictionaryModel$$Parcelable.write(trainingProgramModel$$2.realmGet$name(), parcel, flags, identityCollection);
        DictionaryModel$$Parcelable.write(trainingProgramModel$$2.realmGet$description(), parcel, flags, identityCollection);
        // The id comes last, so read must take it after both dictionaries or it will pick up
        // dictionary data.
        parcel.writeInt(trainingProgramModel$$2.realmGet$id());
    }

    @Override
    public de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel getParcel() {
        return trainingProgramModel$$1;
    }

    public static de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel read(Parcel parcel, IdentityCollection identityCollection) {
        de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel trainingProgramModel$$2;
        // The leading int is the identity key, and a known key returns the program built earlier.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is still only reserved belongs to a program whose fields are being read,
            // so the loop cannot be resolved.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            trainingProgramModel$$2 = ((de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel) identityCollection.get(identity));
        } else {
            // The fresh program is registered under a reserved key before its dictionaries are
            // read, and filed under the stream's key once id is set.
            int key = identityCollection.reserve();
            trainingProgramModel$$2 = new de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel();
            identityCollection.put(key, trainingProgramModel$$2);
            trainingProgramModel$$2.realmSet$name((de.bridavio.promanagement.models.realmModels.DictionaryModel) DictionaryModel$$Parcelable.read(parcel, identityCollection));
            trainingProgramModel$$2.realmSet$description((de.bridavio.promanagement.models.realmModels.DictionaryModel) DictionaryModel$$Parcelable.read(parcel, identityCollection));
            trainingProgramModel$$2.realmSet$id((int) parcel.readInt());
            identityCollection.put(identity, trainingProgramModel$$2);
        }
        return trainingProgramModel$$2;
    }

}
