/*
 * Describes a training attached to a user program. Realm stores it, Gson fills it from JSON, and
 * UserTrainingModel$$Parcelable parcels it, reaching the fields only through these realmGet$ and
 * realmSet$ methods so that a managed proxy's overrides supply the values.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import com.google.gson.annotations.SerializedName;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;

import io.realm.RealmObject;
import io.realm.UserTrainingModelRealmProxy;
import io.realm.UserTrainingModelRealmProxyInterface;

import org.parceler.Parcel;

/**
 * Listing the Realm proxy as an implementation lets a managed training be parcelled as this type,
 * using this class's fields.
 */
@Parcel(implementations = { UserTrainingModelRealmProxy.class }, value = Parcel.Serialization.FIELD, analyze = { UserTrainingModel.class })
public class UserTrainingModel extends RealmObject implements UserTrainingModelRealmProxyInterface {
    // id carries no primary-key annotation here, so Realm does not merge trainings that share an
    // id.
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public DictionaryModel name;
    // The JSON key program maps to this nested training program, which is parcelled by its own
    // converter.
    @SerializedName("program")
    public TrainingProgramModel trainingProgramModel;
    @SerializedName("description")
    public DictionaryModel description;
    // site_url and book_url arrive as plain strings and may be null.
    @SerializedName("site_url")
    public String siteUrl;
    @SerializedName("book_url")
    public String bookUrl;

    @Override
    public String realmGet$bookUrl() {
        return bookUrl;
    }

    @Override
    public DictionaryModel realmGet$description() {
        return description;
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
    public TrainingProgramModel realmGet$trainingProgramModel() {
        return trainingProgramModel;
    }

    @Override
    public void realmSet$bookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    @Override
    public void realmSet$description(DictionaryModel description) {
        this.description = description;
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

    @Override
    public void realmSet$trainingProgramModel(TrainingProgramModel trainingProgramModel) {
        this.trainingProgramModel = trainingProgramModel;
    }
}
