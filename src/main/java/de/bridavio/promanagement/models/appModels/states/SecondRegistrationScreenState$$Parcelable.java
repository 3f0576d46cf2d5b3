/*
 * Moves a SecondRegistrationScreenState through an Android Parcel. write emits an identity id
 * followed by firstName, lastName, phoneNumber, firm and position. read takes them back in the
 * same order and passes the five strings positionally to SecondRegistrationScreenState.create. An
 * IdentityCollection scoped to one writeToParcel or createFromParcel call maps ids to instances,
 * so repeats within a parcel become back-references.
 */
package de.bridavio.promanagement.models.appModels.states;

import android.os.Parcelable;

public class SecondRegistrationScreenState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState> {

  private de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState state;

  public static final android.os.Parcelable.Creator<SecondRegistrationScreenState$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<SecondRegistrationScreenState$$Parcelable>() {
    @Override
    public SecondRegistrationScreenState$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A fresh identity map per unparcel keeps ids from one parcel separate from any other.
      return new SecondRegistrationScreenState$$Parcelable(SecondRegistrationScreenState$$Parcelable.read(parcel,
          new org.parceler.IdentityCollection()));
    }

    @Override
    public SecondRegistrationScreenState$$Parcelable[] newArray(int size) {
      return new SecondRegistrationScreenState$$Parcelable[size];
    }
  };

  public static de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState read(android.os.Parcel parcel,
      org.parceler.IdentityCollection identityMap) {
    // A cached id returns the earlier instance. A reserved id means the object refers back to
    // itself while still being built, so reading cannot continue and an exception is thrown.
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState) identityMap.get(id);
    }
    // Reserving first lets the check above catch a loop during the create call.
    int reservation = identityMap.reserve();
    // The five reads are positional: a parcel holding id, "Ann", "Lee", "123", "Acme", "CEO"
    // yields firstName Ann, lastName Lee, phoneNumber 123, firm Acme, position CEO, so this order
    // must match write exactly.
    de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState secondRegistrationScreenState = de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState.create(
      parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    );
    // Stored under both keys so the reservation and the written id both resolve to the built
    // instance.
    identityMap.put(reservation, secondRegistrationScreenState);
    identityMap.put(id, secondRegistrationScreenState);
    return secondRegistrationScreenState;
  }

  public SecondRegistrationScreenState$$Parcelable(de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState secondRegistrationScreenState) {
    this.state = secondRegistrationScreenState;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
    write(state, parcel, flags, identityMap);
  }

  public static void write(de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState secondRegistrationScreenState,
      android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // getKey returns -1 for an unseen object. A known object is written as its id alone.
    int id = identityMap.getKey(secondRegistrationScreenState);
    if (id != -1)  {
      parcel.writeInt(id);
      return;
    }
    // put registers the object and returns its new id, written ahead of the five fields.
    parcel.writeInt(identityMap.put(secondRegistrationScreenState));
    parcel.writeString(secondRegistrationScreenState.firstName());
    parcel.writeString(secondRegistrationScreenState.lastName());
    parcel.writeString(secondRegistrationScreenState.phoneNumber());
    parcel.writeString(secondRegistrationScreenState.firm());
    parcel.writeString(secondRegistrationScreenState.position());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState getParcel() {
    return this.state;
  }

}
