/*
 * Realm-stored German and English text pair that Gson fills from the JSON keys "de" and "en". The
 * Parcel annotation points Parceler at both this class and its Realm proxy class. Access runs
 * through realmGet$ and realmSet$, so a managed proxy can intercept it.
 */
package de.bridavio.promanagement.models.realmModels;

import com.google.gson.annotations.SerializedName;

import io.realm.DictionaryModelRealmProxy;
import io.realm.DictionaryModelRealmProxyInterface;
import io.realm.RealmObject;

import org.parceler.Parcel;

@Parcel(analyze = {DictionaryModel.class}, implementations = {DictionaryModelRealmProxy.class}, value = Parcel.Serialization.FIELD)
public class DictionaryModel extends RealmObject implements DictionaryModelRealmProxyInterface {
   @SerializedName("de")
   public String german;
   @SerializedName("en")
   public String english;

   public DictionaryModel() {
   }

   // Argument order is English first, then German.
   public DictionaryModel(String english, String german) {
      realmSet$english(english);
      realmSet$german(german);
   }

   @Override
   public String realmGet$english() {
      return english;
   }

   @Override
   public String realmGet$german() {
      return german;
   }

   @Override
   public void realmSet$english(String english) {
      this.english = english;
   }

   @Override
   public void realmSet$german(String german) {
      this.german = german;
   }
}
