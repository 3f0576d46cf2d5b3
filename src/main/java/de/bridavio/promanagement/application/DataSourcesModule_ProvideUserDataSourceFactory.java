/*
 * Produces the UserRepository binding, the only repository that needs both the API and the
 * Preferences store. get() resolves an EndpointApi and then a Preferences from their providers and
 * passes them to DataSourcesModule.provideUserDataSource, which hands them to UserRepositoryImpl
 * in the reverse order. A null result becomes a NullPointerException with the message shown, while
 * proxyProvideUserDataSource calls the module directly without that check.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;

import javax.inject.Provider;

public final class DataSourcesModule_ProvideUserDataSourceFactory implements Factory<UserRepository> {
  private final DataSourcesModule module;

  private final Provider<EndpointApi> endpointApiProvider;

  private final Provider<Preferences> preferencesProvider;

  public DataSourcesModule_ProvideUserDataSourceFactory(
      DataSourcesModule module,
      Provider<EndpointApi> endpointApiProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.endpointApiProvider = endpointApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are queried on every call, so a new UserRepositoryImpl appears each time unless
    // the component's DoubleCheck wrapper caches it.
    return Preconditions.checkNotNull(
        module.provideUserDataSource(endpointApiProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      DataSourcesModule module,
      Provider<EndpointApi> endpointApiProvider,
      Provider<Preferences> preferencesProvider) {
    // The component passes the same scoped EndpointApi provider that the other repositories use,
    // plus AppModule's Preferences provider.
    return new DataSourcesModule_ProvideUserDataSourceFactory(
        module, endpointApiProvider, preferencesProvider);
  }

  /** Proxies {@link DataSourcesModule#provideUserDataSource(EndpointApi, Preferences)}. */
  public static UserRepository proxyProvideUserDataSource(
      DataSourcesModule instance, EndpointApi endpointApi, Preferences preferences) {
    return instance.provideUserDataSource(endpointApi, preferences);
  }
}
