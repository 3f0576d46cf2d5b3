/*
 * Supplies a NetworkHelper to a Dagger graph, taking a Context from the injected provider each
 * time get() is called and forwarding it to NetworkingModule.provideNetworkHelper.
 */
package de.bridavio.promanagement.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.helpers.NetworkHelper;

import javax.inject.Provider;

public final class NetworkingModule_ProvideNetworkHelperFactory
    implements Factory<NetworkHelper> {
  private final NetworkingModule module;

  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideNetworkHelperFactory(
      NetworkingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHelper get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so consumers never receive a null helper from this path.
    return Preconditions.checkNotNull(
        module.provideNetworkHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used when wiring; it only stores the module and provider, so no Context is
   * fetched until get().
   */
  public static Factory<NetworkHelper> create(
      NetworkingModule module, Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideNetworkHelperFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkingModule#provideNetworkHelper(Context)}. */
  public static NetworkHelper proxyProvideNetworkHelper(
      NetworkingModule instance, Context context) {
    return instance.provideNetworkHelper(context);
  }
}
