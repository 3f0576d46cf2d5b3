/*
 * Produces the FileRepository binding by resolving an EndpointApi and a Context from their
 * providers and passing both to DataSourcesModule.provideFileRepository. Neither dependency is
 * held directly, so each get() asks both providers again, and in the component those providers are
 * scoped, which yields the same API and application context every time. A null result becomes a
 * NullPointerException with the message shown.
 */
package de.bridavio.promanagement.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;

import javax.inject.Provider;

public final class DataSourcesModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final DataSourcesModule module;

  private final Provider<EndpointApi> endpointApiProvider;

  private final Provider<Context> contextProvider;

  public DataSourcesModule_ProvideFileRepositoryFactory(
      DataSourcesModule module,
      Provider<EndpointApi> endpointApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.endpointApiProvider = endpointApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRepository get() {
    // The endpoint is resolved before the context; each call creates a new FileRepositoryImpl
    // unless the factory is wrapped in DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideFileRepository(endpointApiProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileRepository> create(
      DataSourcesModule module,
      Provider<EndpointApi> endpointApiProvider,
      Provider<Context> contextProvider) {
    // Used by the component, which passes the application-context provider from AppModule.
    return new DataSourcesModule_ProvideFileRepositoryFactory(
        module, endpointApiProvider, contextProvider);
  }

  /** Proxies {@link DataSourcesModule#provideFileRepository(EndpointApi, Context)}. */
  public static FileRepository proxyProvideFileRepository(
      DataSourcesModule instance, EndpointApi endpointApi, Context context) {
    return instance.provideFileRepository(endpointApi, context);
  }
}
