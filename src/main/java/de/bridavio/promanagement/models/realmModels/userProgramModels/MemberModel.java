/*
 * Holds one member's contact details as a Realm object: last and first name, telephone number,
 * company, position, email and a shareContactInfo flag. Gson fills each field from its snake_case
 * JSON key. Unlike the card, meeting and training program models, it declares no @PrimaryKey, so
 * Realm enforces no uniqueness on any field. MemberModel$$Parcelable reads and writes the object
 * only through the realmGet$/realmSet$ pairs, so a Realm proxy that overrides them is handled the
 * same way as a plain instance.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import com.google.gson.annotations.SerializedName;

import io.realm.MemberModelRealmProxy;
import io.realm.MemberModelRealmProxyInterface;
import io.realm.RealmObject;

import org.parceler.Parcel;

/**
 * With the proxy under implementations, Parceler accepts Realm's proxy class as a MemberModel.
 */
@Parcel(value = Parcel.Serialization.FIELD,
        implementations = {MemberModelRealmProxy.class},
        analyze = {MemberModel.class})
public class MemberModel extends RealmObject implements MemberModelRealmProxyInterface {
    @SerializedName("last_name")
    public String lastName;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("telephone_number")
    public String telephoneNumber;

    // A JSON boolean; when the key is absent the field keeps Java's default of false.
    @SerializedName("share_contact_info")
    public boolean shareContactInfo;

    @SerializedName("company")
    public String company;

    @SerializedName("position")
    public String position;

    @SerializedName("email")
    public String email;

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public boolean realmGet$shareContactInfo() {
        return shareContactInfo;
    }

    @Override
    public String realmGet$telephoneNumber() {
        return telephoneNumber;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public void realmSet$shareContactInfo(boolean shareContactInfo) {
        this.shareContactInfo = shareContactInfo;
    }

    @Override
    public void realmSet$telephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }
}
