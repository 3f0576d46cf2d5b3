/*
 * Supplies a Retrofit Converter.Factory that the NetworkingModule builds from a Gson instance. get
 * first resolves Gson through its provider, then hands it to the module, and rejects a null
 * factory. The converter therefore uses whichever Gson the graph binds.
 */
package de.bridavio.promanagement.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkingModule_ProvideGsonConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final NetworkingModule module;

  /**
   * This provider is read only inside get, so each request resolves Gson again through it.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkingModule_ProvideGsonConverterFactoryFactory(
      NetworkingModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return Preconditions.checkNotNull(
        module.provideGsonConverterFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(
      NetworkingModule module, Provider<Gson> gsonProvider) {
    return new NetworkingModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /** Proxies {@link NetworkingModule#provideGsonConverterFactory(Gson)}. */
  public static Converter.Factory proxyProvideGsonConverterFactory(
      NetworkingModule instance, Gson gson) {
    // Passes the given Gson straight to the module, and returns its result with no null check.
    return instance.provideGsonConverterFactory(gson);
  }
}
