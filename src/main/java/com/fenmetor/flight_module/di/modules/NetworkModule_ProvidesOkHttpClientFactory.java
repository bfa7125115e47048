/*
 * Dagger factory for the flight server's OkHttpClient: get() takes the logging interceptor from
 * loggingInterceptorProvider and calls providesOkHttpClient, which builds a new client per call,
 * as this factory stores none. In that client the module's own interceptor runs first. It adds the
 * Bearer header when a non-empty token is held and rewrites scheme, host and port when api.address
 * is set, so the logging interceptor sees the request as it is sent.
 */
package com.fenmetor.flight_module.di.modules;

import com.fenmetor.utils.logginginterceptor.TripLoggingInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;
  public final Provider<TripLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module, Provider<TripLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module, Provider<TripLoggingInterceptor> loggingInterceptorProvider) {
    return proxyProvidesOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module, Provider<TripLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvidesOkHttpClient(NetworkModule instance, TripLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.providesOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
