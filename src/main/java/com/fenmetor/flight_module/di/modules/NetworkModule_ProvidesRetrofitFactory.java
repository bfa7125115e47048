/*
 * Dagger factory for the flight Retrofit: get() takes an OkHttpClient from clientProvider and
 * calls providesRetrofit, which builds a Retrofit on FlightConstants.BASE_URL with a GSON
 * converter over that client. Nothing is cached, so each get() builds a new Retrofit; the client's
 * provider decides whether that client is shared.
 */
package com.fenmetor.flight_module.di.modules;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return proxyProvidesRetrofit(module, clientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, clientProvider);
  }

  public static Retrofit proxyProvidesRetrofit(NetworkModule instance, OkHttpClient client) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
