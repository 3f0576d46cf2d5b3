/*
 * Realm-storable record of a company's address, telephone number and email. Each public getter and
 * setter goes through the matching realmGet$ or realmSet$ method instead of the field. Those
 * methods belong to the proxy interface, so access still works when Realm hands out a managed
 * proxy that overrides them.
 */
package de.bridavio.promanagement.models.realmModels;

import io.realm.CompanyRealmModelRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class CompanyRealmModel implements RealmModel, CompanyRealmModelRealmProxyInterface {
   private String address;
   private String telephoneNumber;
   private String email;

   /**
    * Realm needs a public no-argument constructor; all three fields start null.
    */
   public CompanyRealmModel(){

   }

   public String getAddress() {
      return realmGet$address();
   }

   public void setAddress(String address) {
      realmSet$address(address);
   }

   public String getTelephoneNumber() {
      return realmGet$telephoneNumber();
   }

   public void setTelephoneNumber(String telephoneNumber) {
      realmSet$telephoneNumber(telephoneNumber);
   }

   public String getEmail() {
      return realmGet$email();
   }

   public void setEmail(String email) {
      realmSet$email(email);
   }

   @Override
   public String realmGet$address() {
      return address;
   }

   @Override
   public String realmGet$email() {
      return email;
   }

   @Override
   public String realmGet$telephoneNumber() {
      return telephoneNumber;
   }

   @Override
   public void realmSet$address(String address) {
      this.address = address;
   }

   @Override
   public void realmSet$email(String email) {
      this.email = email;
   }

   @Override
   public void realmSet$telephoneNumber(String telephoneNumber) {
      this.telephoneNumber = telephoneNumber;
   }
}
