package de.bridavio.promanagement.models.appModels.states;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
public abstract class FirstRegistrationScreenState {
    @ParcelProperty("email")
    public abstract String email();
    @ParcelProperty("password")
    public abstract String password();
    @ParcelProperty("rePassword")
    public abstract String rePassword();

    /**
     * Parceler rebuilds instances through this factory. Its parameter order must match the order
     * in which the three strings are written.
     */
    @ParcelFactory
    public static FirstRegistrationScreenState create(String email, String password, String rePassword) {
        return new AutoValue_FirstRegistrationScreenState(email, password, rePassword);
    }
}
