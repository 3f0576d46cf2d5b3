/*
 * Lets a LoginScreenState be written to and restored from an Android Parcel. write puts an
 * identity id and then the email and password strings into the parcel. read consumes the same id
 * and strings in that order and rebuilds the value with LoginScreenState.create. An
 * IdentityCollection created per writeToParcel or createFromParcel call tracks ids, so an object
 * repeated within one parcel is written once and restored as the same instance.
 */
package de.bridavio.promanagement.models.appModels.states;

import android.os.Parcelable;

public class LoginScreenState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<de.bridavio.promanagement.models.appModels.states.LoginScreenState> {

  private de.bridavio.promanagement.models.appModels.states.LoginScreenState state;

  public static final android.os.Parcelable.Creator<LoginScreenState$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<LoginScreenState$$Parcelable>() {
    @Override
    public LoginScreenState$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A new identity map per unparcel matches the fresh map made in writeToParcel.
      return new LoginScreenState$$Parcelable(LoginScreenState$$Parcelable.read(parcel,
          new org.parceler.IdentityCollection()));
    }

    @Override
    public LoginScreenState$$Parcelable[] newArray(int size) {
      return new LoginScreenState$$Parcelable[size];
    }
  };

  public static de.bridavio.promanagement.models.appModels.states.LoginScreenState read(android.os.Parcel parcel,
      org.parceler.IdentityCollection identityMap) {
    // The leading int is the identity id. A known id returns the cached instance, but a reserved
    // one signals a reference back into an object still being built, so an exception is thrown.
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (de.bridavio.promanagement.models.appModels.states.LoginScreenState) identityMap.get(id);
    }
    // The slot is reserved before create runs, so a loop back to this id during construction is
    // detected.
    int reservation = identityMap.reserve();
    de.bridavio.promanagement.models.appModels.states.LoginScreenState loginScreenState = de.bridavio.promanagement.models.appModels.states.LoginScreenState.create(
      parcel.readString(), parcel.readString()
    );
    // Both keys map to the finished instance so either id resolves to it later.
    identityMap.put(reservation, loginScreenState);
    identityMap.put(id, loginScreenState);
    return loginScreenState;
  }

  public LoginScreenState$$Parcelable(de.bridavio.promanagement.models.appModels.states.LoginScreenState loginScreenState) {
    this.state = loginScreenState;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
    write(state, parcel, flags, identityMap);
  }

  public static void write(de.bridavio.promanagement.models.appModels.states.LoginScreenState loginScreenState,
      android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // -1 means not yet written; any other value is a back-reference, and only that id goes into
    // the parcel.
    int id = identityMap.getKey(loginScreenState);
    if (id != -1)  {
      parcel.writeInt(id);
      return;
    }
    // The id must come before email and password because read consumes it first.
    parcel.writeInt(identityMap.put(loginScreenState));
    parcel.writeString(loginScreenState.email());
    parcel.writeString(loginScreenState.password());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public de.bridavio.promanagement.models.appModels.states.LoginScreenState getParcel() {
    return this.state;
  }

}
