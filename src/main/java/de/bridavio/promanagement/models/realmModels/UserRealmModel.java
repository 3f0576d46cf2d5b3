/*
 * Realm-storable record of the same mail, password and token that UserModel holds. Getters and
 * setters delegate to realmGet$ and realmSet$ so a managed proxy can serve stored values. Unlike
 * UserModel, nothing here rejects null.
 */
package de.bridavio.promanagement.models.realmModels;

import io.realm.RealmModel;
import io.realm.UserRealmModelRealmProxyInterface;
import io.realm.annotations.RealmClass;

@RealmClass()
public class UserRealmModel implements RealmModel, UserRealmModelRealmProxyInterface {
   private String mail;
   private String password;
   private String token;

   /**
    * Realm needs this public no-argument constructor; all three fields start null.
    */
   public UserRealmModel(){

   }

   public String getMail() {
      return realmGet$mail();
   }

   public void setMail(String mail) {
      realmSet$mail(mail);
   }

   public String getPassword() {
      return realmGet$password();
   }

   public void setPassword(String password) {
      realmSet$password(password);
   }

   public String getToken() {
      return realmGet$token();
   }

   public void setToken(String token) {
      realmSet$token(token);
   }

   @Override
   public String realmGet$mail() {
      return mail;
   }

   @Override
   public String realmGet$password() {
      return password;
   }

   @Override
   public String realmGet$token() {
      return token;
   }

   @Override
   public void realmSet$mail(String mail) {
      this.mail = mail;
   }

   @Override
   public void realmSet$password(String password) {
      this.password = password;
   }

   @Override
   public void realmSet$token(String token) {
      this.token = token;
   }
}
