/*
 * Stores one training program in Realm: an int id used as primary key, plus name and description
 * as DictionaryModel references that Gson fills from the matching JSON keys.
 * TrainingProgramModel$$Parcelable reads and writes it through the realmGet$/realmSet$ pairs.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import com.google.gson.annotations.SerializedName;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;

import io.realm.RealmObject;
import io.realm.TrainingProgramModelRealmProxy;
import io.realm.TrainingProgramModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

/**
 * Listing the Realm proxy under implementations lets Parceler wrap proxy instances as this type.
 */
@Parcel(value = Parcel.Serialization.FIELD,
        implementations = {TrainingProgramModelRealmProxy.class},
        analyze = {TrainingProgramModel.class})
public class TrainingProgramModel extends RealmObject implements TrainingProgramModelRealmProxyInterface {
    // As the primary key, id must be unique among stored programs.
    @SerializedName("id")
    @PrimaryKey
    public int id;

    @SerializedName("name")
    public DictionaryModel name;

    @SerializedName("description")
    public DictionaryModel description;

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
}
