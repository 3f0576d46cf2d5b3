/*
 * Abstract user value with mail, password and token accessors; Parceler rebuilds instances by
 * calling create, which is marked as its factory.
 */
package de.bridavio.promanagement.models.businessModels;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
public abstract class UserModel {
   @ParcelProperty("mail")
   public abstract String mail();

   @ParcelProperty("password")
   public abstract String password();

   @ParcelProperty("token")
   public abstract String token();

   /**
    * Returns the concrete implementation, which throws NullPointerException if any argument is
    * null.
    */
   @ParcelFactory
   public static UserModel create(String mail, String password, String token){
      return new AutoValue_UserModel(mail, password, token);
   }
}
