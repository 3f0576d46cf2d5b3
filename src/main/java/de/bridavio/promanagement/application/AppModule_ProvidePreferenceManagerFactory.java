/*
 * Supplies SharedPreferences to dagger by asking AppModule for them with an Application that it
 * pulls from another provider. Each get call resolves the Application first, then calls the
 * module, and rejects a null result with a NullPointerException.
 */
package de.bridavio.promanagement.application;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceManagerFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * This provider is read only inside get, so the Application is fetched on each request and not
   * at construction.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvidePreferenceManagerFactory(
      AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.providePreferenceManager(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvidePreferenceManagerFactory(module, appProvider);
  }

  /** Proxies {@link AppModule#providePreferenceManager(Application)}. */
  public static SharedPreferences proxyProvidePreferenceManager(
      AppModule instance, Application app) {
    // Takes the Application directly instead of through a provider, and applies no null check to
    // the result.
    return instance.providePreferenceManager(app);
  }
}
