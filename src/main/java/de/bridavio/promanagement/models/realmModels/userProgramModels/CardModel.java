/*
 * Holds one card as a Realm object whose fields Gson fills from JSON keys such as preview_url,
 * with name and description as DictionaryModel references. CardModel$$Parcelable reads and writes
 * the fields only through the realmGet$/realmSet$ pairs, so the same code serves a plain instance
 * and a Realm proxy that overrides these accessors.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import com.google.gson.annotations.SerializedName;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;

import io.realm.CardModelRealmProxy;
import io.realm.CardModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

/**
 * FIELD serialization with the proxy listed under implementations lets Parceler treat Realm's
 * proxy class as a CardModel too.
 */
@Parcel(value = Parcel.Serialization.FIELD,
        implementations = {CardModelRealmProxy.class},
        analyze = {CardModel.class})
public class CardModel extends RealmObject implements CardModelRealmProxyInterface {

    // Realm uses id as the primary key, so no two stored cards may share a value.
    @SerializedName("id")
    @PrimaryKey
    public int id;

    @SerializedName("preview_url")
    public String previewUrl;

    @SerializedName("name")
    public DictionaryModel name;

    @SerializedName("description")
    public DictionaryModel description;

    @SerializedName("url")
    public String url;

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
    public String realmGet$previewUrl() {
        return previewUrl;
    }

    @Override
    public String realmGet$url() {
        return url;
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
    public void realmSet$previewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

}
