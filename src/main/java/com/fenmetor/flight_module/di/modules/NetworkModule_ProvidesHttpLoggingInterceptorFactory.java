/*
 * Dagger factory for the request-logging interceptor: get() calls
 * NetworkModule.providesHttpLoggingInterceptor, which builds a new TripLoggingInterceptor at
 * Level.BASIC on every call, as this factory keeps no instance. It needs nothing but the module,
 * so create() takes only that.
 */
package com.fenmetor.flight_module.di.modules;

import com.fenmetor.utils.logginginterceptor.TripLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesHttpLoggingInterceptorFactory implements Factory<TripLoggingInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvidesHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TripLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static TripLoggingInterceptor provideInstance(NetworkModule module) {
    return proxyProvidesHttpLoggingInterceptor(module);
  }

  public static NetworkModule_ProvidesHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  public static TripLoggingInterceptor proxyProvidesHttpLoggingInterceptor(NetworkModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
