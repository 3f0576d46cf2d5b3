/*
 * Holds one user program as a Realm-stored object that Gson fills from JSON and that Parceler
 * moves between Android components. The fields carry the JSON keys, and the realmGet$ and
 * realmSet$ methods implement the Realm proxy interface. UserProgramModel$$Parcelable reaches the
 * fields only through those methods, so a managed proxy that overrides them is parcelled from its
 * stored values.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import com.google.gson.annotations.SerializedName;

import de.bridavio.promanagement.custom.converters.RealmListParcelConverter;
import de.bridavio.promanagement.models.realmModels.DictionaryModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserProgramModelRealmProxy;
import io.realm.UserProgramModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * FIELD serialization, with the Realm proxy listed as an implementation, lets a managed instance
 * be parcelled as this class. The fields analysed are this class's, not the proxy's.
 */
@Parcel(implementations = { UserProgramModelRealmProxy.class }, value = Parcel.Serialization.FIELD, analyze = { UserProgramModel.class })
public class UserProgramModel extends RealmObject implements UserProgramModelRealmProxyInterface {
    // Realm keeps at most one stored program for each id.
    @PrimaryKey
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public DictionaryModel name;
    @SerializedName("address")
    public String address;
    @SerializedName("city")
    public String city;
    @SerializedName("number")
    public String number;
    @SerializedName("hotel")
    public String hotel;
    @SerializedName("kind")
    public int kind;
    // Parceler cannot write a RealmList by itself, so each of the three list fields names this
    // converter, and the wrapper calls it for each list.
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    @SerializedName("meetings")
    public RealmList<MeetingModel> meetingModels;
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    @SerializedName("members")
    public RealmList<MemberModel> memberModels;
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    @SerializedName("cards")
    public RealmList<CardModel> cardModels;
    @SerializedName("training")
    public UserTrainingModel userTrainingModel;
    @SerializedName("company")
    public String company;
    // Read from the JSON key starts_at and parcelled as a plain int.
    @SerializedName("starts_at")
    public int startsAt;


    // The three lists start as null, not empty, and stay null unless something sets them, so code
    // iterating them must check for null first.
    public UserProgramModel() {
        realmSet$memberModels(null);
        realmSet$meetingModels(null);
        realmSet$cardModels(null);
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    // Returns an unparameterised RealmList, so callers must cast the elements to CardModel
    // themselves; the meeting and member getters work the same way.
    @Override
    public RealmList realmGet$cardModels() {
        return cardModels;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$hotel() {
        return hotel;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$kind() {
        return kind;
    }

    @Override
    public RealmList realmGet$meetingModels() {
        return meetingModels;
    }

    @Override
    public RealmList realmGet$memberModels() {
        return memberModels;
    }

    @Override
    public DictionaryModel realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public int realmGet$startsAt() {
        return startsAt;
    }

    @Override
    public UserTrainingModel realmGet$userTrainingModel() {
        return userTrainingModel;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$cardModels(RealmList cardModels) {
        this.cardModels = cardModels;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$hotel(String hotel) {
        this.hotel = hotel;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$kind(int kind) {
        this.kind = kind;
    }

    @Override
    public void realmSet$meetingModels(RealmList meetingModels) {
        this.meetingModels = meetingModels;
    }

    @Override
    public void realmSet$memberModels(RealmList memberModels) {
        this.memberModels = memberModels;
    }

    @Override
    public void realmSet$name(DictionaryModel name) {
        this.name = name;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$startsAt(int startsAt) {
        this.startsAt = startsAt;
    }

    @Override
    public void realmSet$userTrainingModel(UserTrainingModel userTrainingModel) {
        this.userTrainingModel = userTrainingModel;
    }
}
