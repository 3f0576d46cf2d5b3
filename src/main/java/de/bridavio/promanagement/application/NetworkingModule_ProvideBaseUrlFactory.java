/*
 * Supplies the base URL string from the held NetworkingModule to dagger, and throws a
 * NullPointerException if the module yields null.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideBaseUrlFactory implements Factory<String> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideBaseUrlFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkingModule module) {
    return new NetworkingModule_ProvideBaseUrlFactory(module);
  }

  /** Proxies {@link NetworkingModule#provideBaseUrl()}. */
  public static String proxyProvideBaseUrl(NetworkingModule instance) {
    // Returns the module's value as it is, null included, because the proxy skips the check made
    // in get.
    return instance.provideBaseUrl();
  }
}
