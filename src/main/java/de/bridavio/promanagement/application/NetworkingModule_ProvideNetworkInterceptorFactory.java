/*
 * Supplies an OkHttp Interceptor from NetworkingModule.provideNetworkInterceptor, which takes no
 * arguments, so the factory holds only the module.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkingModule_ProvideNetworkInterceptorFactory
    implements Factory<Interceptor> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideNetworkInterceptorFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each get() calls the module again, and a null result is turned into a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideNetworkInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkingModule module) {
    return new NetworkingModule_ProvideNetworkInterceptorFactory(module);
  }

  /** Proxies {@link NetworkingModule#provideNetworkInterceptor()}. */
  public static Interceptor proxyProvideNetworkInterceptor(NetworkingModule instance) {
    return instance.provideNetworkInterceptor();
  }
}
