/*
 * Supplies an Interceptor from NetworkingModule.provideSamplingInterceptor; its shape matches
 * NetworkingModule_ProvideNetworkInterceptorFactory, and its result type is what
 * NetworkingModule_ProvideOkHttpClientFactory takes as its second interceptor input.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkingModule_ProvideSamplingInterceptorFactory
    implements Factory<Interceptor> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideSamplingInterceptorFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // No caching here: each get() calls the module anew, and null is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSamplingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkingModule module) {
    return new NetworkingModule_ProvideSamplingInterceptorFactory(module);
  }

  /** Proxies {@link NetworkingModule#provideSamplingInterceptor()}. */
  public static Interceptor proxyProvideSamplingInterceptor(NetworkingModule instance) {
    return instance.provideSamplingInterceptor();
  }
}
