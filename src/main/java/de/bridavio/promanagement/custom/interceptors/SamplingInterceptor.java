/*
 * An OkHttp interceptor that leaves the chain's behaviour as it is; the next link's response is
 * returned just as it arrives.
 */
package de.bridavio.promanagement.custom.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands each request on unchanged.
 */
public class SamplingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
