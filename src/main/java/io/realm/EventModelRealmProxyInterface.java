package io.realm;

/**
 * Accessor pairs of EventModel. The start time is boxed, so it can hold null.
 */
public interface EventModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public Integer realmGet$startsAt();
    public void realmSet$startsAt(Integer value);
    public String realmGet$address();
    public void realmSet$address(String value);
}
