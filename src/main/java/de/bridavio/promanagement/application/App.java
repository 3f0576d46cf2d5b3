package de.bridavio.promanagement.application;

import android.app.Application;

import io.realm.Realm;

/**
 * Builds the application-wide component once at start.
 */
public class App extends Application {
    /**
     * The back end's base URL, one setting for the whole app: a run points it elsewhere with the
     * system property "promanagement.baseUrl".
     */
    public static String baseUrl() {
        return System.getProperty("promanagement.baseUrl", "http://203.0.113.10/api/");
    }

    private AppComponent mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        mComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkingModule(new NetworkingModule(baseUrl()))
                .build();
    }

    public AppComponent getComponent() {
        return mComponent;
    }
}
