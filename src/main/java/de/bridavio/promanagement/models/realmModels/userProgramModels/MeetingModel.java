/*
 * Stores one meeting in Realm: an id used as primary key, a DictionaryModel name, and start and
 * end times read by Gson from starts_at and ends_at. The two helpers scale the stored times by
 * 1000 for APIs that expect milliseconds. MeetingModel$$Parcelable copies the fields through the
 * realmGet$/realmSet$ pairs.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import com.google.gson.annotations.SerializedName;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;

import io.realm.MeetingModelRealmProxy;
import io.realm.MeetingModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

/**
 * Listing the proxy under implementations lets Parceler accept Realm's proxy class as a
 * MeetingModel.
 */
@Parcel(value = Parcel.Serialization.FIELD,
        implementations = {MeetingModelRealmProxy.class},
        analyze = {MeetingModel.class})
public class MeetingModel extends RealmObject implements MeetingModelRealmProxyInterface {
    @PrimaryKey
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public DictionaryModel name;

    // Treated as seconds by getStartsAtInMillisec, which multiplies it by 1000.
    @SerializedName("starts_at")
    public long startsAt;

    @SerializedName("ends_at")
    public long endsAt;

/*-----------              Methods To Work With Date                 -----------*/

    public long getStartsAtInMillisec() {
        // Reads through realmGet$ so a Realm proxy supplies its stored value; for example 1500
        // becomes 1500000. The long multiplication wraps silently for values above Long.MAX_VALUE
        // / 1000.
        return realmGet$startsAt() * 1000L;
    }

    public long getEndsAtInMillisec() {
        // Same scaling as the start time, so the two results can be compared or subtracted
        // directly.
        return realmGet$endsAt() * 1000L;
    }

    @Override
    public long realmGet$endsAt() {
        return endsAt;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public DictionaryModel realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$startsAt() {
        return startsAt;
    }

    @Override
    public void realmSet$endsAt(long endsAt) {
        this.endsAt = endsAt;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(DictionaryModel name) {
        this.name = name;
    }

    @Override
    public void realmSet$startsAt(long startsAt) {
        this.startsAt = startsAt;
    }

}
