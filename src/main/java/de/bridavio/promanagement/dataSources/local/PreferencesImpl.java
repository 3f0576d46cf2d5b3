/*
 * Backs Preferences with SharedPreferences. Writes go into one Editor created in the constructor
 * and reused for the object's whole life, while reads go straight to SharedPreferences. Values
 * added but not yet committed are therefore not visible through get. commit writes synchronously
 * and apply updates memory at once and writes to disk in the background.
 */
package de.bridavio.promanagement.dataSources.local;

import android.content.SharedPreferences;

public class PreferencesImpl implements Preferences {
    //<editor-fold desc="Fields">
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public PreferencesImpl(SharedPreferences preferences) {
        mSharedPreferences = preferences;
        // One editor shared by every modifier, so changes from separate calls pile up until the
        // next commit.
        mEditor = mSharedPreferences.edit();
    }
    //</editor-fold>

    //<editor-fold desc="implementation of Preferences">

    //<editor-fold desc="Modifiers">
    @Override
    public Preferences add(String key, int value) {
        mEditor.putInt(key, value);
        return this;
    }

    @Override
    public Preferences add(String key, String value) {
        mEditor.putString(key, value);
        return this;
    }

    @Override
    public Preferences add(String key, boolean value) {
        mEditor.putBoolean(key, value);
        return this;
    }

    @Override
    public Preferences add(String key, float value) {
        mEditor.putFloat(key, value);
        return this;
    }

    @Override
    public Preferences remove(String key) {
        mEditor.remove(key);
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="Accessors">
    @Override
    public int get(String key, int fallbackValue) {
        // Reads ignore uncommitted changes staged on mEditor; SharedPreferences throws
        // ClassCastException if the key holds another type.
        return mSharedPreferences.getInt(key, fallbackValue);
    }

    @Override
    public String get(String key, String fallbackValue) {
        return mSharedPreferences.getString(key, fallbackValue);
    }

    @Override
    public boolean get(String key, boolean fallbackValue) {
        return mSharedPreferences.getBoolean(key, fallbackValue);
    }

    @Override
    public float get(String key, float fallbackValue) {
        return mSharedPreferences.getFloat(key, fallbackValue);
    }
    //</editor-fold>

    //<editor-fold desc="Actions">
    @Override
    public void commit() {
        // The boolean success result of commit is dropped, so the caller does not learn whether
        // the write succeeded.
        mEditor.commit();
    }

    @Override
    public void commitAsync() {
        // Returns at once; the disk write finishes in the background.
        mEditor.apply();
    }
    //</editor-fold>

    //</editor-fold>

}
