/*
 * Holds one training entry: a localized name and description as DictionaryModel, a site URL, an
 * int primary key and a RealmList of EventModel entries. Gson fills it from the "id",
 * "description", "events", "name" and "site_url" keys, and Realm stores it. Parceler moves it
 * through TrainingModel$$Parcelable by way of the realmGet$/realmSet$ accessors.
 */
package de.bridavio.promanagement.models.realmModels.programModels;

import com.google.gson.annotations.SerializedName;

import de.bridavio.promanagement.custom.converters.RealmListParcelConverter;
import de.bridavio.promanagement.models.realmModels.DictionaryModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TrainingModelRealmProxy;
import io.realm.TrainingModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * The implementations entry lets Parceler treat TrainingModelRealmProxy instances as
 * TrainingModel.
 */
@Parcel(analyze = TrainingModel.class, implementations = TrainingModelRealmProxy.class, value = Parcel.Serialization.FIELD)
public class TrainingModel extends RealmObject implements TrainingModelRealmProxyInterface {

    /**
     * A primitive id, so an unset instance has id 0 rather than null.
     */
    @PrimaryKey
    @SerializedName("id")
    public int id;

    @SerializedName("description")
    public DictionaryModel description;

    /**
     * The annotation makes the wrapper use RealmListParcelConverter for this list.
     */
    @SerializedName("events")
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public RealmList<EventModel> events;

    @SerializedName("name")
    public DictionaryModel name;

    @SerializedName("site_url")
    public String siteUrl;

    /**
     * Sets events to null through its accessor after the superclass constructor, so a new instance
     * starts without a list.
     */
    public TrainingModel() {
        super();
        realmSet$events(null);
    }

    /**
     * The events field is set to null and then to the given list. The other arguments are stored
     * through their realmSet$ accessors.
     */
    public TrainingModel( int id, DictionaryModel description, RealmList<EventModel> events, DictionaryModel name, String siteUrl) {
        realmSet$events(null);
        realmSet$id(id);
        realmSet$description(description);
        realmSet$events(events);
        realmSet$name(name);
        realmSet$siteUrl(siteUrl);
    }

    @Override
    public DictionaryModel realmGet$description() {
        return description;
    }

    @Override
    public RealmList realmGet$events() {
        return events;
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
    public String realmGet$siteUrl() {
        return siteUrl;
    }

    @Override
    public void realmSet$description(DictionaryModel description) {
        this.description = description;
    }

    /**
     * Accepts the raw RealmList type that the proxy interface declares, so the element type is not
     * checked here.
     */
    @Override
    public void realmSet$events(RealmList events) {
        this.events = events;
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
    public void realmSet$siteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }
}
