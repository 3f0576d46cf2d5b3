/*
 * Wraps a UserModel so it can travel in an Android Parcel, and rebuilds it on the other side.
 * write and read share an IdentityCollection that maps instances to int keys: an instance seen for
 * the first time is written as its key plus three strings, and a repeat is written as the key
 * alone. read consumes key, mail, password, token in that exact order, so the two methods must
 * change together.
 */
package de.bridavio.promanagement.models.businessModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserModel$$Parcelable implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.businessModels.UserModel> {

    private de.bridavio.promanagement.models.businessModels.UserModel userModel;

    public UserModel$$Parcelable(de.bridavio.promanagement.models.businessModels.UserModel userModel$) {
        this.userModel = userModel$;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per top-level write limits key sharing to this one parcel.
        write(userModel, parcel, flags, new IdentityCollection());
    }

    public static void write(de.bridavio.promanagement.models.businessModels.UserModel userModel$, Parcel parcel, int i, IdentityCollection identityCollection) {
        // A key other than -1 means this instance was already written, so only its key goes out
        // and read returns the earlier object.
        int key = identityCollection.getKey(userModel$);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(userModel$));
        // This order must match the three readString calls in read.
        parcel.writeString(userModel$.mail());
        parcel.writeString(userModel$.password());
        parcel.writeString(userModel$.token());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public de.bridavio.promanagement.models.businessModels.UserModel getParcel() {
        return userModel;
    }

    public static de.bridavio.promanagement.models.businessModels.UserModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known key that is still only reserved means that model is unfinished; create cannot
        // hand out a partial object, so reading stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.bridavio.promanagement.models.businessModels.UserModel) identityCollection.get(identity);
        }
        // The reservation is filled only after create returns, because create needs all three
        // strings at once.
        int key1 = identityCollection.reserve();
        String string = parcel.readString();
        String string2 = parcel.readString();
        String string3 = parcel.readString();
        UserModel model = UserModel.create(string, string2, string3);
        identityCollection.put(key1, model);
        identityCollection.put(identity, model);
        return model;
    }

    public static final Parcelable.Creator<de.bridavio.promanagement.models.businessModels.UserModel$$Parcelable> CREATOR = new Parcelable.Creator<de.bridavio.promanagement.models.businessModels.UserModel$$Parcelable>() {
        // Android looks up CREATOR by name to unparcel the wrapper; each call starts a new
        // collection.
        public de.bridavio.promanagement.models.businessModels.UserModel$$Parcelable createFromParcel(Parcel parcel) {
            return new UserModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public de.bridavio.promanagement.models.businessModels.UserModel$$Parcelable[] newArray(int size) {
            return new UserModel$$Parcelable[size];
        }
    };
}
