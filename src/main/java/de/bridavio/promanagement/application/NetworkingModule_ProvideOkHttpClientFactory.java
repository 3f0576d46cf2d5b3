/*
 * Builds the OkHttpClient binding from two Interceptor inputs: get() fetches the network
 * interceptor and the sampling interceptor from their providers and passes them, in that order, to
 * NetworkingModule.provideOkHttpClient. Both providers have the same type, so their order in the
 * constructor and in create decides which interceptor lands in which parameter; swapping them
 * would still compile but change the client.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  private final Provider<Interceptor> networkInterceptorProvider;

  private final Provider<Interceptor> samplingInterceptorProvider;

  public NetworkingModule_ProvideOkHttpClientFactory(
      NetworkingModule module,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> samplingInterceptorProvider) {
    this.module = module;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.samplingInterceptorProvider = samplingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client from the module ends in a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            networkInterceptorProvider.get(), samplingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkingModule module,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> samplingInterceptorProvider) {
    return new NetworkingModule_ProvideOkHttpClientFactory(
        module, networkInterceptorProvider, samplingInterceptorProvider);
  }

  /**
   * Proxies {@link NetworkingModule#provideOkHttpClient(Interceptor, Interceptor)}.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkingModule instance, Interceptor networkInterceptor, Interceptor samplingInterceptor) {
    // The proxy skips the null check and takes ready interceptors instead of providers.
    return instance.provideOkHttpClient(networkInterceptor, samplingInterceptor);
  }
}
