/*
 * Flattens a MemberModel into an Android Parcel and rebuilds it. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and delegate to the static write and read. After an identity
 * key, write emits lastName, firstName, telephoneNumber, shareContactInfo, company, position and
 * email, and read consumes them in that exact order. All fields are plain strings except one
 * boolean carried as an int, so no nested wrapper is involved. A member repeated within one parcel
 * is written once and restored as a single shared object.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one MemberModel for Parceler and returns it from getParcel.
 */
public class MemberModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel>
{

    /**
     * A new identity table per call limits instance sharing to one parcel.
     */
    public static final Parcelable.Creator<MemberModel$$Parcelable> CREATOR
        = new Creator<MemberModel$$Parcelable>() {
        @Override
        public MemberModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MemberModel$$Parcelable(read(parcel, (new IdentityCollection())));
        }

        @Override
        public MemberModel$$Parcelable[] newArray(int size) {
            return new MemberModel$$Parcelable[size];
        }
    };
    private de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel memberModel$$1;

    public MemberModel$$Parcelable(de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel memberModel$$2) {
        memberModel$$1 = memberModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(memberModel$$1, parcel, flags, (new IdentityCollection()));
    }

    public static void write(de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel memberModel$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(memberModel$$2);
        // A key other than -1 means this instance is already in the parcel, so only its key is
        // written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(memberModel$$2));
        // The order of these seven writes is the format; read must take them in the same sequence
        // or values end up in the wrong fields.
        parcel.writeString(memberModel$$2.realmGet$lastName());
        parcel.writeString(memberModel$$2.realmGet$firstName());
        parcel.writeString(memberModel$$2.realmGet$telephoneNumber());
        // Parcel has no plain boolean write here, so true is sent as 1 and false as 0.
        parcel.writeInt(memberModel$$2.realmGet$shareContactInfo() ? 1 : 0);
        parcel.writeString(memberModel$$2.realmGet$company());
        parcel.writeString(memberModel$$2.realmGet$position());
        parcel.writeString(memberModel$$2.realmGet$email());
    }

    @Override
    public de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel getParcel() {
        return memberModel$$1;
    }

    public static de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel read(Parcel parcel, IdentityCollection identityCollection) {
        de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel memberModel$$2;
        // The identity key comes first, and a known key reuses the member already rebuilt.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key means that member is still being read, which signals an unresolvable
            // loop.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            memberModel$$2 = ((de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel) identityCollection.get(identity));
        } else {
            // The new member is registered under a reserved key before its strings are read, then
            // filed under the stream's key.
            int key = identityCollection.reserve();
            memberModel$$2 = new de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel();
            identityCollection.put(key, memberModel$$2);
            memberModel$$2.realmSet$lastName((java.lang.String) parcel.readString());
            memberModel$$2.realmSet$firstName((java.lang.String) parcel.readString());
            memberModel$$2.realmSet$telephoneNumber((java.lang.String) parcel.readString());
            // Only 1 reads as true, and write only ever emits 1 or 0.
            memberModel$$2.realmSet$shareContactInfo((boolean) (parcel.readInt() == 1));
            memberModel$$2.realmSet$company((java.lang.String) parcel.readString());
            memberModel$$2.realmSet$position((java.lang.String) parcel.readString());
            memberModel$$2.realmSet$email((java.lang.String) parcel.readString());
            identityCollection.put(identity, memberModel$$2);
        }
        return memberModel$$2;
    }

}
