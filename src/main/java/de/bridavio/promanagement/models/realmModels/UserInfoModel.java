/*
 * Realm-stored user profile that Gson fills from the snake_case JSON keys named in each
 * SerializedName. Getters read through realmGet$ methods so a managed Realm proxy can answer them.
 * There are no public setters, so after construction values change only through realmSet$ or Gson
 * writing the fields. Both constructors set the primary key id to 1 and the privacy value to 0.
 */
package de.bridavio.promanagement.models.realmModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.UserInfoModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserInfoModel implements RealmModel, UserInfoModelRealmProxyInterface {
   @SerializedName("email")
   private String email;
   @SerializedName("last_name")
   private String lastName;
   @SerializedName("first_name")
   private String firstName;
   @SerializedName("gender")
   private int gender;
   @SerializedName("telephone_number")
   private String phoneNumber;
   @SerializedName("company")
   private String company;
   @SerializedName("position")
   private String position;
   @SerializedName("is_staff")
   private boolean isStaff;
   /**
    * JSON "data_privacy_accepted_at" is held as a float; both constructors start it at 0.
    */
   @SerializedName("data_privacy_accepted_at")
   private float isPrivacyChecked;

   /**
    * Every instance built by either constructor gets id 1. Realm keeps primary keys unique per
    * table, so unless realmSet$id changes it, all such objects share one key.
    */
   @PrimaryKey
   private int id;


   /**
    * Gson uses a no-argument constructor when one exists, so id and the privacy value keep these
    * defaults when the JSON does not supply them.
    */
   public UserInfoModel(){
      realmSet$id(1);
      realmSet$isPrivacyChecked(0);
   }

   /**
    * id and the privacy value are not parameters; they get the same defaults as the no-argument
    * constructor.
    */
   public UserInfoModel(String email,
                        String lastName,
                        String firstName,
                        int gender,
                        String phoneNumber,
                        String company,
                        String position,
                        boolean isStaff) {
      realmSet$id(1);
      realmSet$isPrivacyChecked(0);

      realmSet$email(email);
      realmSet$lastName(lastName);
      realmSet$firstName(firstName);
      realmSet$gender(gender);
      realmSet$phoneNumber(phoneNumber);
      realmSet$company(company);
      realmSet$position(position);
      realmSet$isStaff(isStaff);
   }


   public String getEmail() {
      return realmGet$email();
   }

   public String getLastName() {
      return realmGet$lastName();
   }

   public String getFirstName() {
      return realmGet$firstName();
   }

   public int getGender() {
      return realmGet$gender();
   }

   public String getPhoneNumber() {
      return realmGet$phoneNumber();
   }

   public String getCompany() {
      return realmGet$company();
   }

   public String getPosition() {
      return realmGet$position();
   }

   public boolean isStaff() {
      return realmGet$isStaff();
   }

   /**
    * Returns the stored float as is: 0 after construction unless JSON or realmSet$ replaced it.
    */
   public float getIsPrivacyChecked() {
      return realmGet$isPrivacyChecked();
   }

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
   public int realmGet$gender() {
      return gender;
   }

   /**
    * id has no public getter; only this proxy-interface accessor exposes it.
    */
   @Override
   public int realmGet$id() {
      return id;
   }

   @Override
   public float realmGet$isPrivacyChecked() {
      return isPrivacyChecked;
   }

   @Override
   public boolean realmGet$isStaff() {
      return isStaff;
   }

   @Override
   public String realmGet$lastName() {
      return lastName;
   }

   @Override
   public String realmGet$phoneNumber() {
      return phoneNumber;
   }

   @Override
   public String realmGet$position() {
      return position;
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
   public void realmSet$gender(int gender) {
      this.gender = gender;
   }

   @Override
   public void realmSet$id(int id) {
      this.id = id;
   }

   @Override
   public void realmSet$isPrivacyChecked(float isPrivacyChecked) {
      this.isPrivacyChecked = isPrivacyChecked;
   }

   @Override
   public void realmSet$isStaff(boolean isStaff) {
      this.isStaff = isStaff;
   }

   @Override
   public void realmSet$lastName(String lastName) {
      this.lastName = lastName;
   }

   @Override
   public void realmSet$phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   @Override
   public void realmSet$position(String position) {
      this.position = position;
   }

}
