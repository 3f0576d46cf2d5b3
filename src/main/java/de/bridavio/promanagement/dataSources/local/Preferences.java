/*
 * A typed key-value store contract: add and remove stage changes and return a Preferences for
 * chaining, each get overload returns the fallback when the key is missing, and staged changes are
 * persisted by commit or commitAsync.
 */
package de.bridavio.promanagement.dataSources.local;

public interface Preferences {
    //<editor-fold desc="Modifiers">
    Preferences add(String key, int value);

    Preferences add(String key, String value);

    Preferences add(String key, boolean value);

    Preferences add(String key, float value);

    Preferences remove(String key);
    //</editor-fold>

    //<editor-fold desc="Accessors">
    int get(String key, int fallbackValue);

    String get(String key, String fallbackValue);

    boolean get(String key, boolean fallbackValue);

    float get(String key, float fallbackValue);
    //</editor-fold>

    //<editor-fold desc="Actions">
    void commit();

    void commitAsync();
    //</editor-fold>
}
