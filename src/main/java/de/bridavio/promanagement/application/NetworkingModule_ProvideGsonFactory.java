/*
 * Supplies the Gson instance from the held NetworkingModule to dagger. Each get call asks the
 * module again and rejects null with a NullPointerException.
 */
package de.bridavio.promanagement.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideGsonFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkingModule module) {
    return new NetworkingModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link NetworkingModule#provideGson()}. */
  public static Gson proxyProvideGson(NetworkingModule instance) {
    // Returns the module's result directly, without the null check that get applies.
    return instance.provideGson();
  }
}
