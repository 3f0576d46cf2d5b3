/*
 * Implements AppComponent by creating one provider per binding from the three modules and
 * returning their values from the accessor methods. initialize() assigns providers in dependency
 * order: preferences after SharedPreferences and Application, Retrofit after its base URL, client,
 * converter and call adapter, and the repositories after EndpointApi. Every provider is wrapped in
 * DoubleCheck, so each object is built lazily on the first get() and reused afterwards, which
 * gives the @Singleton behaviour. Instances come only from builder(), which requires AppModule and
 * NetworkingModule and creates a default DataSourcesModule when none was set.
 */
package de.bridavio.promanagement.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepository;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepository;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.helpers.NetworkHelper;
import de.bridavio.promanagement.helpers.Validator;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned once in initialize() and read only by the accessors below.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<SharedPreferences> providePreferenceManagerProvider;

  private Provider<Preferences> providePreferencesProvider;

  /**
   * Yields the URL string given to the NetworkingModule constructor.
   */
  private Provider<String> provideBaseUrlProvider;

  private Provider<Interceptor> provideNetworkInterceptorProvider;

  private Provider<Interceptor> provideSamplingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<CallAdapter.Factory> providerCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<EndpointApi> provideEndpointApiProvider;

  private Provider<FileRepository> provideFileRepositoryProvider;

  private Provider<ProgramRepository> provideProgramDataSourceProvider;

  private Provider<CompanyRepository> provideCompanyDataSourceProvider;

  private Provider<UserRepository> provideUserDataSourceProvider;

  private Provider<Validator> provideErrorMessagesMapProvider;

  private Provider<NetworkHelper> provideNetworkHelperProvider;

  /**
   * Private, so construction goes through Builder.build(), which checks the modules first.
   */
  private DaggerAppComponent(Builder builder) {

    // Only wires the providers together; no module method runs until an accessor first calls
    // get().
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // Must follow the Application provider's assignment, because the factory stores that field's
    // current value, and reversing the order would hand it null.
    this.providePreferenceManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferenceManagerFactory.create(
                builder.appModule, provideApplicationProvider));
    this.providePreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesFactory.create(
                builder.appModule, providePreferenceManagerProvider));
    this.provideBaseUrlProvider =
        DoubleCheck.provider(NetworkingModule_ProvideBaseUrlFactory.create(builder.networkingModule));
    this.provideNetworkInterceptorProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideNetworkInterceptorFactory.create(builder.networkingModule));
    this.provideSamplingInterceptorProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideSamplingInterceptorFactory.create(builder.networkingModule));
    // The order of the two interceptors inside the client is set by NetworkingModule, not here.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideOkHttpClientFactory.create(
                builder.networkingModule,
                provideNetworkInterceptorProvider,
                provideSamplingInterceptorProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkingModule_ProvideGsonFactory.create(builder.networkingModule));
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideGsonConverterFactoryFactory.create(
                builder.networkingModule, provideGsonProvider));
    this.providerCallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkingModule_ProviderCallAdapterFactoryFactory.create(builder.networkingModule));
    // Depends on four earlier providers, so all of them must already be assigned before this
    // statement runs.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideRetrofitFactory.create(
                builder.networkingModule,
                provideBaseUrlProvider,
                provideOkHttpClientProvider,
                provideGsonConverterFactoryProvider,
                providerCallAdapterFactoryProvider));
    // This single scoped EndpointApi provider is shared by all four repository providers that
    // follow.
    this.provideEndpointApiProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideEndpointApiFactory.create(
                builder.networkingModule, provideRetrofitProvider));
    // FileRepository also needs the application Context, and the user repository below needs
    // Preferences; the program and company repositories need only EndpointApi.
    this.provideFileRepositoryProvider =
        DoubleCheck.provider(
            DataSourcesModule_ProvideFileRepositoryFactory.create(
                builder.dataSourcesModule, provideEndpointApiProvider, provideContextProvider));
    this.provideProgramDataSourceProvider =
        DoubleCheck.provider(
            DataSourcesModule_ProvideProgramDataSourceFactory.create(
                builder.dataSourcesModule, provideEndpointApiProvider));
    this.provideCompanyDataSourceProvider =
        DoubleCheck.provider(
            DataSourcesModule_ProvideCompanyDataSourceFactory.create(
                builder.dataSourcesModule, provideEndpointApiProvider));
    this.provideUserDataSourceProvider =
        DoubleCheck.provider(
            DataSourcesModule_ProvideUserDataSourceFactory.create(
                builder.dataSourcesModule, provideEndpointApiProvider, providePreferencesProvider));
    // The Validator is built from the Application binding rather than the Context binding.
    this.provideErrorMessagesMapProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideErrorMessagesMapFactory.create(
                builder.networkingModule, provideApplicationProvider));
    this.provideNetworkHelperProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideNetworkHelperFactory.create(
                builder.networkingModule, provideContextProvider));
  }

  @Override
  public Context context() {
    // Each accessor delegates to its DoubleCheck provider, so repeated calls return the same
    // instance.
    return provideContextProvider.get();
  }

  @Override
  public Preferences sharedPreferences() {
    return providePreferencesProvider.get();
  }

  @Override
  public EndpointApi endpointApi() {
    return provideEndpointApiProvider.get();
  }

  @Override
  public FileRepository fileRepository() {
    return provideFileRepositoryProvider.get();
  }

  @Override
  public ProgramRepository programDataSource() {
    return provideProgramDataSourceProvider.get();
  }

  @Override
  public CompanyRepository companyDataSource() {
    return provideCompanyDataSourceProvider.get();
  }

  @Override
  public UserRepository userDataSource() {
    return provideUserDataSourceProvider.get();
  }

  @Override
  public Validator errorMessagesMap() {
    return provideErrorMessagesMapProvider.get();
  }

  @Override
  public NetworkHelper networkHelper() {
    return provideNetworkHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkingModule networkingModule;

    private DataSourcesModule dataSourcesModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule and NetworkingModule only have constructors that take arguments, so a missing
      // one fails fast with IllegalStateException instead of being defaulted.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkingModule == null) {
        throw new IllegalStateException(
            NetworkingModule.class.getCanonicalName() + " must be set");
      }
      // DataSourcesModule has a no-argument constructor and no state, so a default instance can
      // stand in.
      if (dataSourcesModule == null) {
        this.dataSourcesModule = new DataSourcesModule();
      }
      // Passes the builder itself, and initialize() reads the module fields from it.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws here at once rather than later inside build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder dataSourcesModule(DataSourcesModule dataSourcesModule) {
      this.dataSourcesModule = Preconditions.checkNotNull(dataSourcesModule);
      return this;
    }
  }
}
