package io.realm;

/**
 * Accessors for the German and English texts of a DictionaryModel.
 */
public interface DictionaryModelRealmProxyInterface {
    public String realmGet$german();
    public void realmSet$german(String value);
    public String realmGet$english();
    public void realmSet$english(String value);
}
