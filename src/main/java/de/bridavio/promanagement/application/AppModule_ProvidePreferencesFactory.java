/*
 * Builds the Preferences binding by asking its SharedPreferences provider for a value and passing
 * it to AppModule.providePreferences. get() turns a null result into a NullPointerException with
 * the message shown. The component uses create(), while proxyProvidePreferences calls the module
 * method directly and skips that null check.
 */
package de.bridavio.promanagement.application;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.dataSources.local.Preferences;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePreferencesFactory(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Preferences get() {
    // Each call builds a new PreferencesImpl; the component wraps this factory in DoubleCheck so
    // that only one instance exists.
    return Preconditions.checkNotNull(
        module.providePreferences(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preferences> create(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePreferencesFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link AppModule#providePreferences(SharedPreferences)}. */
  public static Preferences proxyProvidePreferences(
      AppModule instance, SharedPreferences sharedPreferences) {
    return instance.providePreferences(sharedPreferences);
  }
}
