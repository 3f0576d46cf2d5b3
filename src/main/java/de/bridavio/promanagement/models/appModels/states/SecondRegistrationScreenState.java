/*
 * Abstract value type for the second registration screen with first name, last name, phone number,
 * firm and position. create builds the concrete immutable implementation, and the Parceler
 * annotations make create the path used when unparceling it.
 */
package de.bridavio.promanagement.models.appModels.states;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
public abstract class SecondRegistrationScreenState {
    @ParcelProperty("firstName")
    public abstract String firstName();
    @ParcelProperty("lastName")
    public abstract String lastName();
    @ParcelProperty("phoneNumber")
    public abstract String phoneNumber();
    @ParcelProperty("firm")
    public abstract String firm();
    @ParcelProperty("position")
    public abstract String position();

    /**
     * Arguments are positional and all of type String, so swapping two, such as firm and position,
     * would not be caught. Any null throws a NullPointerException.
     */
    @ParcelFactory
    public static SecondRegistrationScreenState create(String firstName, String lastName, String phoneNumber,
                                                       String firm, String position){
        return new AutoValue_SecondRegistrationScreenState(firstName, lastName,
                phoneNumber, firm, position);
    }
}
