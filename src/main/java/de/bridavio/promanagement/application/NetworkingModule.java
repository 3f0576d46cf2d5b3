/*
 * Builds the HTTP stack: a default Gson converter, two named interceptors, an OkHttpClient that
 * uses both, an RxJava call adapter, and a Retrofit instance rooted at the base URL given to the
 * constructor, from which the EndpointApi implementation is created. It also provides the
 * Validator built from the Application and the NetworkHelper built from the Context. Every binding
 * is @Singleton, so the whole chain is built once per component, on first request.
 */
package de.bridavio.promanagement.application;

import android.app.Application;
import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import de.bridavio.promanagement.custom.interceptors.SamplingInterceptor;
import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.helpers.NetworkHelper;
import de.bridavio.promanagement.helpers.Validator;
import de.bridavio.promanagement.helpers.ValidatorImpl;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkingModule {
    /**
     * Exposed only through the base_url binding; Retrofit throws IllegalArgumentException when it
     * cannot parse it, and relative endpoint paths resolve against it.
     */
    private String mBaseUrl;

    public NetworkingModule(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    @Provides
    @Singleton
    @Named("base_url")
    String provideBaseUrl() {
        return mBaseUrl;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Uses Gson's default settings, with no custom type adapters or naming policy.
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    Converter.Factory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    @Named("Stetho_interceptor")
    Interceptor provideNetworkInterceptor() {
        return new StethoInterceptor();
    }

    @Provides
    @Singleton
    @Named("sampling_interceptor")
    Interceptor provideSamplingInterceptor() {
        return new SamplingInterceptor();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(
            @Named("Stetho_interceptor") Interceptor networkInterceptor,
            @Named("sampling_interceptor") Interceptor samplingInterceptor) {

        // Both are application interceptors, which OkHttp runs in the order added: Stetho first,
        // then sampling, for each call.
        return new OkHttpClient.Builder()
                .addInterceptor(networkInterceptor)
                .addInterceptor(samplingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    CallAdapter.Factory providerCallAdapterFactory() {
        // Lets EndpointApi methods return RxJava types instead of plain Call objects.
        return RxJavaCallAdapterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(
            @Named("base_url") String baseUrl,
            OkHttpClient okHttpClient,
            Converter.Factory gsonConverterFactory,
            CallAdapter.Factory callAdapter) {

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(callAdapter)
                .build();
    }

    @Provides
    @Singleton
    EndpointApi provideEndpointApi(Retrofit retrofit) {
        // Retrofit returns a dynamic proxy that implements the interface's annotated methods using
        // the client, converter and adapter configured above.
        return retrofit.create(EndpointApi.class);
    }

    @Provides
    @Singleton
    Validator provideErrorMessagesMap(Application app) {
        // Built from the Application binding supplied by AppModule.
        return new ValidatorImpl(app);
    }

    @Provides
    @Singleton
    NetworkHelper provideNetworkHelper(Context context) {
        return new NetworkHelper(context);
    }

}
