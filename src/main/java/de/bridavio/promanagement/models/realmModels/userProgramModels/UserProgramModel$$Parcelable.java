/*
 * Converts a UserProgramModel to and from an Android Parcel so it can be passed between Android
 * components, and wraps one instance for the Parcelable API. writeToParcel and CREATOR each start
 * a fresh IdentityCollection and hand it to the static write and read. Those pass it down to the
 * nested training and dictionary converters, so an object reached twice is written once and read
 * back as one shared instance. The parcel holds only values and no field names, so write and read
 * must visit the fields in exactly the same order.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import android.os.Parcel;
import android.os.Parcelable;

import de.bridavio.promanagement.custom.converters.RealmListParcelConverter;
import de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserProgramModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel>
{

    private de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel userProgramModel;
    /**
     * Android calls this to rebuild the wrapper on the receiving side. Each call tracks identities
     * for that single parcel only, so objects are shared only within one parcel.
     */
    public final static Creator<UserProgramModel$$Parcelable> CREATOR = new Creator<UserProgramModel$$Parcelable>() {


        @Override
        public UserProgramModel$$Parcelable createFromParcel(Parcel parcel) {
            return new UserProgramModel$$Parcelable(UserProgramModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserProgramModel$$Parcelable[] newArray(int size) {
            return new UserProgramModel$$Parcelable[size] ;
        }

    } ;

    public UserProgramModel$$Parcelable(de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel userProgramModel) {
        this.userProgramModel = userProgramModel;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        UserProgramModel$$Parcelable.write(userProgramModel, parcel, parcelableFlags, new IdentityCollection());
    }

    /**
     * An int key is always written first. An object already in identity is written as that key
     * alone; otherwise it is registered under a new key and its fields follow. For example, if the
     * program's name and its training's name are the same DictionaryModel, the second occurrence
     * costs a single int. Adding, removing or reordering a line here needs the same change in
     * read, or every later field is read from the wrong bytes.
     */
    public static void write(de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel userProgramModel, Parcel parcel, int parcelableFlags, IdentityCollection identity) {
        int key = identity .getKey(userProgramModel);
        if ((key != -1)) {
            parcel .writeInt(key);
        }
         else {
            parcel .writeInt(identity .put(userProgramModel));
            // Each RealmList field goes through the converter named on the model's list fields,
            // and read uses the same converter to restore it.
            new RealmListParcelConverter().toParcel(userProgramModel .realmGet$cardModels(), parcel);
            // Parcel round-trips null strings, so unset text fields come back as null.
            parcel .writeString(userProgramModel .realmGet$address());
            new RealmListParcelConverter().toParcel(userProgramModel .realmGet$meetingModels(), parcel);
            parcel .writeString(userProgramModel .realmGet$city());
            parcel .writeInt(userProgramModel .realmGet$kind());
            // Passing the shared identity on lets objects reached through the training be
            // deduplicated together with this program's other references.
            UserTrainingModel$$Parcelable.write(userProgramModel .realmGet$userTrainingModel(), parcel, parcelableFlags, identity);
            new RealmListParcelConverter().toParcel(userProgramModel .realmGet$memberModels(), parcel);
            parcel .writeString(userProgramModel .realmGet$number());
            DictionaryModel$$Parcelable.write(userProgramModel .realmGet$name(), parcel, parcelableFlags, identity);
            parcel .writeInt(userProgramModel .realmGet$startsAt());
            parcel .writeString(userProgramModel .realmGet$hotel());
            parcel .writeString(userProgramModel .realmGet$company());
            parcel .writeInt(userProgramModel .realmGet$id());
        }
    }

    @Override
    public de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel getParcel() {
        return userProgramModel;
    }

    /**
     * Reads the key that write put first, and either returns an instance already rebuilt from this
     * parcel or builds a new one field by field.
     */
    public static de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel read(Parcel parcel, IdentityCollection identity) {
        int key = parcel .readInt();
        if (identity .containsKey(key)) {
            // A key still marked reserved means an object is referenced before a finished instance
            // is recorded, so reading stops with an exception.
            if (identity .isReserved(key)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            return ((de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel) identity .get(key));
        }
         else {
            de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel userProgramModel;
            // Registering the empty instance before its fields are read lets a nested model that
            // refers back to this program get this same object.
            int reserved = identity .reserve();
            userProgramModel = new de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel();
            identity .put(reserved, userProgramModel);
            userProgramModel.realmSet$cardModels((new RealmListParcelConverter().fromParcel(parcel)));
            userProgramModel.realmSet$address((parcel .readString()));
            userProgramModel.realmSet$meetingModels((new RealmListParcelConverter().fromParcel(parcel)));
            userProgramModel.realmSet$city((parcel .readString()));
            userProgramModel.realmSet$kind((parcel .readInt()));
            userProgramModel.realmSet$userTrainingModel((UserTrainingModel$$Parcelable.read(parcel, identity)));
            userProgramModel.realmSet$memberModels((new RealmListParcelConverter().fromParcel(parcel)));
            userProgramModel.realmSet$number((parcel .readString()));
            userProgramModel.realmSet$name((DictionaryModel$$Parcelable.read(parcel, identity)));
            userProgramModel.realmSet$startsAt((parcel .readInt()));
            userProgramModel.realmSet$hotel((parcel .readString()));
            userProgramModel.realmSet$company((parcel .readString()));
            userProgramModel.realmSet$id((parcel .readInt()));
            identity .put(key, userProgramModel);
            return userProgramModel;
        }
    }

}
