/*
 * Converts a UserTrainingModel to and from an Android Parcel. It is used on its own through
 * CREATOR and writeToParcel, or nested inside a program's parcel through the static write and
 * read. The IdentityCollection passed in keeps object keys consistent across the whole parcel and
 * flows further into the training-program and dictionary converters. Write and read must use the
 * identical field order: siteUrl, training program, name, description, id, bookUrl.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import android.os.Parcel;
import android.os.Parcelable;

import de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserTrainingModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel>
{

    private de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel userTrainingModel;
    /**
     * Each rebuild starts its own identity table, so objects are shared only within a parcel
     * written through writeToParcel.
     */
    public final static Creator<UserTrainingModel$$Parcelable> CREATOR = new Creator<UserTrainingModel$$Parcelable>() {


        @Override
        public UserTrainingModel$$Parcelable createFromParcel(Parcel parcel) {
            return new UserTrainingModel$$Parcelable(UserTrainingModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserTrainingModel$$Parcelable[] newArray(int size) {
            return new UserTrainingModel$$Parcelable[size] ;
        }

    } ;

    public UserTrainingModel$$Parcelable(de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel userTrainingModel) {
        this.userTrainingModel = userTrainingModel;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        UserTrainingModel$$Parcelable.write(userTrainingModel, parcel, parcelableFlags, new IdentityCollection());
    }

    /**
     * When called from a program's write, the training may already be registered. In that case
     * only its key is written, and read returns the earlier instance.
     */
    public static void write(de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel userTrainingModel, Parcel parcel, int parcelableFlags, IdentityCollection identity) {
        int key = identity .getKey(userTrainingModel);
        if ((key != -1)) {
            parcel .writeInt(key);
        }
         else {
            parcel .writeInt(identity .put(userTrainingModel));
            parcel .writeString(userTrainingModel .realmGet$siteUrl());
            TrainingProgramModel$$Parcelable.write(userTrainingModel .realmGet$trainingProgramModel(), parcel, parcelableFlags, identity);
            // name and description are written one after the other through the same identity. If
            // both refer to one DictionaryModel, description is stored as a key only and read back
            // as that same object.
            DictionaryModel$$Parcelable.write(userTrainingModel .realmGet$name(), parcel, parcelableFlags, identity);
            DictionaryModel$$Parcelable.write(userTrainingModel .realmGet$description(), parcel, parcelableFlags, identity);
            parcel .writeInt(userTrainingModel .realmGet$id());
            // bookUrl is written last, and read must also take it last.
            parcel .writeString(userTrainingModel .realmGet$bookUrl());
        }
    }

    @Override
    public de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel getParcel() {
        return userTrainingModel;
    }

    /**
     * Mirrors write: a known key returns the existing instance, and an unknown key triggers a full
     * read in write's field order.
     */
    public static de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel read(Parcel parcel, IdentityCollection identity) {
        int key = parcel .readInt();
        if (identity .containsKey(key)) {
            // A reserved key means an object was referenced before its instance was recorded,
            // which cannot be resolved, so reading aborts.
            if (identity .isReserved(key)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            return ((de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel) identity .get(key));
        }
         else {
            de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel userTrainingModel;
            // Recording the empty instance first lets the nested training program or dictionaries
            // refer back to this training during their own reads.
            int reserved = identity .reserve();
            userTrainingModel = new de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel();
            identity .put(reserved, userTrainingModel);
            userTrainingModel.realmSet$siteUrl((parcel .readString()));
            userTrainingModel.realmSet$trainingProgramModel((TrainingProgramModel$$Parcelable.read(parcel, identity)));
            userTrainingModel.realmSet$name((DictionaryModel$$Parcelable.read(parcel, identity)));
            userTrainingModel.realmSet$description((DictionaryModel$$Parcelable.read(parcel, identity)));
            userTrainingModel.realmSet$id((parcel .readInt()));
            userTrainingModel.realmSet$bookUrl((parcel .readString()));
            // Later occurrences of the same key in this parcel resolve to this finished instance.
            identity .put(key, userTrainingModel);
            return userTrainingModel;
        }
    }

}
