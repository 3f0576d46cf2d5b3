package io.realm;

/**
 * Accessors for the three stored String fields of CompanyRealmModel.
 */
public interface CompanyRealmModelRealmProxyInterface {
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$telephoneNumber();
    public void realmSet$telephoneNumber(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
