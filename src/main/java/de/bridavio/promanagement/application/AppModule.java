/*
 * Supplies the Android-level bindings: the Application passed to the constructor, its application
 * Context, the default SharedPreferences and a Preferences wrapper over them. The class-level
 * ParcelClass annotation registers RealmListParcelConverter so that Parceler can serialize
 * RealmList values.
 */
package de.bridavio.promanagement.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Provides;

import de.bridavio.promanagement.custom.converters.RealmListParcelConverter;
import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.local.PreferencesImpl;

import io.realm.RealmList;

import javax.inject.Singleton;

import org.parceler.Parcel;
import org.parceler.ParcelClass;

@dagger.Module
@ParcelClass(annotation = @Parcel(converter = RealmListParcelConverter.class),
        value = RealmList.class)
public class AppModule {
    /**
     * Every provider here derives from this value, so a null Application leads to a
     * NullPointerException on first use.
     */
    private Application mApp;

    public AppModule(Application app) {
        mApp = app;
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Hands out the process-wide application context rather than any shorter-lived context.
        return mApp.getApplicationContext();
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApp;
    }

    @Provides
    @Singleton
    SharedPreferences providePreferenceManager(Application app) {
        // Reads the app's default shared preferences file.
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Provides
    @Singleton
    Preferences providePreferences(SharedPreferences sharedPreferences) {
        return new PreferencesImpl(sharedPreferences);
    }
}
