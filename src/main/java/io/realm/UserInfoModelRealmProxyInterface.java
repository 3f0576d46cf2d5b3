/*
 * Declares a getter and setter pair for each persisted user-profile field, covering names, contact
 * details, employer, staff flag and gender. Realm proxies implement these pairs.
 */
package io.realm;

public interface UserInfoModelRealmProxyInterface {
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    /**
     * isPrivacyChecked is typed float here, not boolean, so callers read and write a float value.
     */
    public float realmGet$isPrivacyChecked();
    public void realmSet$isPrivacyChecked(float value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public boolean realmGet$isStaff();
    public void realmSet$isStaff(boolean value);
    /**
     * Gender is an int code; this interface does not define which values are allowed.
     */
    public int realmGet$gender();
    public void realmSet$gender(int value);
}
