/*
 * Getter and setter pairs for a member's stored contact data: names, phone number, company,
 * position, email, and whether the contact info may be shared.
 */
package io.realm;

/**
 * Each pair mirrors one stored field of MemberModel.
 */
public interface MemberModelRealmProxyInterface {
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$telephoneNumber();
    public void realmSet$telephoneNumber(String value);
    /**
     * This is the only field that is not a String; as a primitive boolean it cannot hold null.
     */
    public boolean realmGet$shareContactInfo();
    public void realmSet$shareContactInfo(boolean value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
