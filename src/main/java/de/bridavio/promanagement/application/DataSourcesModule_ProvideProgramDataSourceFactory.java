/*
 * Produces the ProgramRepository binding by pulling an EndpointApi from its provider and passing
 * it to DataSourcesModule.provideProgramDataSource. The provider is queried on every get(), so
 * with a scoped provider all repositories share one API instance. A null from the module method
 * becomes a NullPointerException with the message shown, while proxyProvideProgramDataSource calls
 * the module directly without that check.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepository;

import javax.inject.Provider;

public final class DataSourcesModule_ProvideProgramDataSourceFactory implements Factory<ProgramRepository> {
  private final DataSourcesModule module;

  private final Provider<EndpointApi> endpointApiProvider;

  public DataSourcesModule_ProvideProgramDataSourceFactory(
      DataSourcesModule module, Provider<EndpointApi> endpointApiProvider) {
    this.module = module;
    this.endpointApiProvider = endpointApiProvider;
  }

  @Override
  public ProgramRepository get() {
    // Each call builds a new ProgramRepositoryImpl; single-instance behaviour comes from the
    // DoubleCheck wrapper in the component.
    return Preconditions.checkNotNull(
        module.provideProgramDataSource(endpointApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgramRepository> create(
      DataSourcesModule module, Provider<EndpointApi> endpointApiProvider) {
    return new DataSourcesModule_ProvideProgramDataSourceFactory(module, endpointApiProvider);
  }

  /** Proxies {@link DataSourcesModule#provideProgramDataSource(EndpointApi)}. */
  public static ProgramRepository proxyProvideProgramDataSource(
      DataSourcesModule instance, EndpointApi endpointApi) {
    return instance.provideProgramDataSource(endpointApi);
  }
}
