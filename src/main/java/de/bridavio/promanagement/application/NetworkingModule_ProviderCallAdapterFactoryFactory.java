/*
 * Supplies the CallAdapter.Factory binding by calling NetworkingModule.providerCallAdapterFactory,
 * and its result type matches the last input of NetworkingModule_ProvideRetrofitFactory.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkingModule_ProviderCallAdapterFactoryFactory
    implements Factory<CallAdapter.Factory> {
  private final NetworkingModule module;

  public NetworkingModule_ProviderCallAdapterFactoryFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    // The module is called on every get(); a null factory throws a NullPointerException with the
    // message shown rather than being returned.
    return Preconditions.checkNotNull(
        module.providerCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallAdapter.Factory> create(NetworkingModule module) {
    return new NetworkingModule_ProviderCallAdapterFactoryFactory(module);
  }

  /** Proxies {@link NetworkingModule#providerCallAdapterFactory()}. */
  public static CallAdapter.Factory proxyProviderCallAdapterFactory(
      NetworkingModule instance) {
    // The proxy returns the module's value unchecked.
    return instance.providerCallAdapterFactory();
  }
}
