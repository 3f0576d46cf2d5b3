/*
 * Supplies the EndpointApi to a Dagger graph: get() pulls a Retrofit from the injected provider
 * and hands it to NetworkingModule.provideEndpointApi, rejecting a null result. create builds an
 * instance for wiring, while the static proxy calls the module method directly with no null check.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.dataSources.network.EndpointApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideEndpointApiFactory implements Factory<EndpointApi> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideEndpointApiFactory(
      NetworkingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EndpointApi get() {
    // A Retrofit is requested from the provider on every get(); whether it is shared depends on
    // the provider passed in.
    return Preconditions.checkNotNull(
        module.provideEndpointApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EndpointApi> create(
      NetworkingModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideEndpointApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkingModule#provideEndpointApi(Retrofit)}. */
  public static EndpointApi proxyProvideEndpointApi(
      NetworkingModule instance, Retrofit retrofit) {
    return instance.provideEndpointApi(retrofit);
  }
}
