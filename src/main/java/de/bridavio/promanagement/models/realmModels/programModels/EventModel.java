/*
 * Holds one event record with an id, city, start value and address. Gson fills it from JSON keys,
 * Realm stores it with id as the primary key, and Parceler moves it through EventModel$$Parcelable
 * using the realmGet$/realmSet$ accessors below.
 */
package de.bridavio.promanagement.models.realmModels.programModels;

import com.google.gson.annotations.SerializedName;

import io.realm.EventModelRealmProxy;
import io.realm.EventModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

/**
 * With FIELD serialization and the implementations entry, Parceler also treats
 * EventModelRealmProxy instances as this type.
 */
@Parcel(analyze = EventModel.class, implementations = EventModelRealmProxy.class, value = Parcel.Serialization.FIELD)
public class EventModel extends RealmObject implements EventModelRealmProxyInterface {

    @PrimaryKey
    @SerializedName("id")
    public int id;

    @SerializedName("city")
    public String city;

    /**
     * Boxed, so a missing "starts_at" value stays null. The wrapper encodes that null with a -1
     * marker.
     */
    @SerializedName("starts_at")
    public Integer startsAt;

    @SerializedName("address")
    public String address;

    public EventModel(){
        super();
    }

    /**
     * Assigns through the realmSet$ accessors instead of the fields, the same path the wrapper's
     * read uses.
     */
    public EventModel(int id, String city, Integer startsAt, String address) {
        realmSet$id(id);
        realmSet$city(city);
        realmSet$startsAt(startsAt);
        realmSet$address(address);
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$startsAt() {
        return startsAt;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$startsAt(Integer startsAt) {
        this.startsAt = startsAt;
    }
}
