/*
 * Declares getter and setter pairs for three stored String fields: mail, password and token.
 */
package io.realm;

public interface UserRealmModelRealmProxyInterface {
    public String realmGet$mail();
    public void realmSet$mail(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
}
