/*
 * Produces the CompanyRepository binding by pulling an EndpointApi from its provider and passing
 * it to DataSourcesModule.provideCompanyDataSource. The provider is queried on every get(), so
 * when it is scoped, all repositories share one API instance. A null from the module method
 * becomes a NullPointerException with the message shown, while proxyProvideCompanyDataSource calls
 * the module directly without that check.
 */
package de.bridavio.promanagement.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepository;

import javax.inject.Provider;

public final class DataSourcesModule_ProvideCompanyDataSourceFactory implements Factory<CompanyRepository> {
  private final DataSourcesModule module;

  private final Provider<EndpointApi> endpointApiProvider;

  public DataSourcesModule_ProvideCompanyDataSourceFactory(
      DataSourcesModule module, Provider<EndpointApi> endpointApiProvider) {
    this.module = module;
    this.endpointApiProvider = endpointApiProvider;
  }

  @Override
  public CompanyRepository get() {
    // No caching here: each call builds a new CompanyRepositoryImpl unless the caller wraps this
    // factory, as the component does with DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideCompanyDataSource(endpointApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyRepository> create(
      DataSourcesModule module, Provider<EndpointApi> endpointApiProvider) {
    return new DataSourcesModule_ProvideCompanyDataSourceFactory(module, endpointApiProvider);
  }

  /** Proxies {@link DataSourcesModule#provideCompanyDataSource(EndpointApi)}. */
  public static CompanyRepository proxyProvideCompanyDataSource(
      DataSourcesModule instance, EndpointApi endpointApi) {
    return instance.provideCompanyDataSource(endpointApi);
  }
}
