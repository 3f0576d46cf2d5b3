/*
 * Produces the Retrofit instance by collecting four inputs from providers, a base URL string, an
 * OkHttpClient, a Converter.Factory and a CallAdapter.Factory, and passing them to
 * NetworkingModule.provideRetrofit. Its OkHttpClient input has the type
 * NetworkingModule_ProvideOkHttpClientFactory produces, and its result is the type
 * NetworkingModule_ProvideEndpointApiFactory consumes.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkingModule_ProvideRetrofitFactory(
      NetworkingModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are read on each get(), left to right as listed, before the module is
    // called; a null Retrofit from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            baseUrlProvider.get(),
            okHttpClientProvider.get(),
            converterFactoryProvider.get(),
            callAdapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry for wiring; it only stores the five references, so none of the providers is
   * invoked until get().
   */
  public static Factory<Retrofit> create(
      NetworkingModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(
        module,
        baseUrlProvider,
        okHttpClientProvider,
        converterFactoryProvider,
        callAdapterFactoryProvider);
  }

  /**
   * Proxies {@link NetworkingModule#provideRetrofit(String, OkHttpClient, Converter.Factory,
   * CallAdapter.Factory)}.
   */
  public static Retrofit proxyProvideRetrofit(
      NetworkingModule instance,
      String baseUrl,
      OkHttpClient okHttpClient,
      Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory) {
    // Direct call without the null check, taking already built values.
    return instance.provideRetrofit(baseUrl, okHttpClient, converterFactory, callAdapterFactory);
  }
}
