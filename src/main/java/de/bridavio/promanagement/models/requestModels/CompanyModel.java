/*
 * Gson maps the back end's JSON keys to these fields through the annotations. Only each
 * annotation's value ties a field to the JSON, so renaming a field keeps the wire format.
 */
package de.bridavio.promanagement.models.requestModels;

import com.google.gson.annotations.SerializedName;

/**
 * The company's contact data as the back end sends it.
 */
public class CompanyModel {

    @SerializedName("address")
    public String address;

    @SerializedName("telephone_number")
    public String telephoneNumber;

    @SerializedName("email")
    public String email;

    public CompanyModel(String address, String telephoneNumber, String email) {
        this.address = address;
        this.telephoneNumber = telephoneNumber;
        this.email = email;
    }
}
