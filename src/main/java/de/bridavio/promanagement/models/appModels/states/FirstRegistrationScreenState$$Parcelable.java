/*
 * Wraps a FirstRegistrationScreenState so it can travel in an Android Parcel. writeToParcel starts
 * a fresh IdentityCollection and calls write, which emits an identity id followed by email,
 * password and rePassword as strings. CREATOR reverses this through read, which takes the id and
 * then the three strings in the same order, and rebuilds the value with
 * FirstRegistrationScreenState.create. The write and read order must stay matched, since the
 * parcel carries no field names.
 */
package de.bridavio.promanagement.models.appModels.states;

import android.os.Parcelable;

public class FirstRegistrationScreenState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState> {

  /**
   * The wrapped value; getParcel hands it back unchanged.
   */
  private de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState state;

  public static final android.os.Parcelable.Creator<FirstRegistrationScreenState$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<FirstRegistrationScreenState$$Parcelable>() {
    @Override
    public FirstRegistrationScreenState$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level unparcel uses a new identity map, mirroring writeToParcel, so ids only have
      // meaning within one parcel.
      return new FirstRegistrationScreenState$$Parcelable(FirstRegistrationScreenState$$Parcelable.read(parcel,
          new org.parceler.IdentityCollection()));
    }

    @Override
    public FirstRegistrationScreenState$$Parcelable[] newArray(int size) {
      return new FirstRegistrationScreenState$$Parcelable[size];
    }
  };

  public static de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState read(android.os.Parcel parcel,
      org.parceler.IdentityCollection identityMap) {
    // An id already in the map means this object was read earlier in the same parcel, and that
    // instance is returned. A reserved id means its construction is still in progress, which a
    // factory cannot resolve, so reading stops with an exception.
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState) identityMap.get(id);
    }
    // The reservation marks the object as under construction while its strings are read and create
    // is called.
    int reservation = identityMap.reserve();
    de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState firstRegistrationScreenState = de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState.create(
      parcel.readString(), parcel.readString(), parcel.readString()
    );
    // The object is registered under both the reservation and the written id, so later references
    // to either resolve to this instance.
    identityMap.put(reservation, firstRegistrationScreenState);
    identityMap.put(id, firstRegistrationScreenState);
    return firstRegistrationScreenState;
  }

  public FirstRegistrationScreenState$$Parcelable(de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState firstRegistrationScreenState) {
    this.state = firstRegistrationScreenState;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
    write(state, parcel, flags, identityMap);
  }

  public static void write(de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState firstRegistrationScreenState,
      android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written. Otherwise only its id is written, and read
    // resolves that id back from the map.
    int id = identityMap.getKey(firstRegistrationScreenState);
    if (id != -1)  {
      parcel.writeInt(id);
      return;
    }
    // put assigns the new id, which is written before the fields so that read can consume it
    // first.
    parcel.writeInt(identityMap.put(firstRegistrationScreenState));
    parcel.writeString(firstRegistrationScreenState.email());
    parcel.writeString(firstRegistrationScreenState.password());
    parcel.writeString(firstRegistrationScreenState.rePassword());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState getParcel() {
    return this.state;
  }

}
