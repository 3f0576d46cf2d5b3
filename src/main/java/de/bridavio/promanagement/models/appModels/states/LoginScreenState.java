/*
 * Abstract login screen state exposing email and password. create is the construction path shown
 * here, and the parcel wrapper calls it with the strings read back.
 */
package de.bridavio.promanagement.models.appModels.states;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
public abstract class LoginScreenState {
    @ParcelProperty("email")
    public abstract String email();
    @ParcelProperty("password")
    public abstract String password();

    /**
     * Both arguments must be non-null, otherwise the constructor throws a NullPointerException.
     */
    @ParcelFactory
    public static LoginScreenState create(String email, String password) {
        return new AutoValue_LoginScreenState(email, password);
    }
}
