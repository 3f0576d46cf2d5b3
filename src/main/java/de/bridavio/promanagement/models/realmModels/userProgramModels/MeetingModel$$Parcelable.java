/*
 * Flattens a MeetingModel into an Android Parcel and rebuilds it. writeToParcel and CREATOR each
 * create a fresh IdentityCollection and delegate to the static write and read, which can also be
 * called with a shared collection. write emits an identity key, the name dictionary, startsAt, id
 * and endsAt, and read consumes them in that order. A meeting repeated within one parcel goes out
 * as a bare key and comes back as the same object.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import android.os.Parcel;
import android.os.Parcelable;

import de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one MeetingModel for Parceler and returns it unchanged from getParcel.
 */
public class MeetingModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel>
{

    /**
     * Each unparcel call gets its own identity table, so object sharing is only recognised within
     * a single parcel.
     */
    public static final Parcelable.Creator<MeetingModel$$Parcelable> CREATOR
        = new Creator<MeetingModel$$Parcelable>() {
        @Override
        public MeetingModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MeetingModel$$Parcelable(read(parcel, (new IdentityCollection())));
        }

        @Override
        public MeetingModel$$Parcelable[] newArray(int size) {
            return new MeetingModel$$Parcelable[size];
        }
    };
    private de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel meetingModel$$1;

    public MeetingModel$$Parcelable(de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel meetingModel$$2) {
        meetingModel$$1 = meetingModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(meetingModel$$1, parcel, flags, (new IdentityCollection()));
    }

    public static void write(de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel meetingModel$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 marks an instance not yet written, and any other key means only the key needs to go
        // out.
        int identity = identityCollection.getKey(meetingModel$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(meetingModel$$2));
        DictionaryModel$$Parcelable.write(meetingModel$$2.realmGet$name(), parcel, flags, identityCollection);
        // startsAt and endsAt go out as longs and must be read back with readLong; a mismatched
        // read size would throw off every later value.
        parcel.writeLong(meetingModel$$2.realmGet$startsAt());
        parcel.writeInt(meetingModel$$2.realmGet$id());
        parcel.writeLong(meetingModel$$2.realmGet$endsAt());
    }

    @Override
    public de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel getParcel() {
        return meetingModel$$1;
    }

    public static de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel read(Parcel parcel, IdentityCollection identityCollection) {
        de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel meetingModel$$2;
        // The first int is the identity key, and a known key reuses the meeting already rebuilt.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // Hitting a reserved key means this meeting is still under construction, which the
            // reader cannot resolve.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            meetingModel$$2 = ((de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel) identityCollection.get(identity));
        } else {
            // The empty meeting is registered under a reserved key before its fields are filled,
            // then filed under the stream's key at the end.
            int key = identityCollection.reserve();
            meetingModel$$2 = new de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel();
            identityCollection.put(key, meetingModel$$2);
            meetingModel$$2.realmSet$name((de.bridavio.promanagement.models.realmModels.DictionaryModel) DictionaryModel$$Parcelable.read(parcel, identityCollection));
            meetingModel$$2.realmSet$startsAt((long) parcel.readLong());
            meetingModel$$2.realmSet$id((int) parcel.readInt());
            meetingModel$$2.realmSet$endsAt((long) parcel.readLong());
            identityCollection.put(identity, meetingModel$$2);
        }
        return meetingModel$$2;
    }

}
