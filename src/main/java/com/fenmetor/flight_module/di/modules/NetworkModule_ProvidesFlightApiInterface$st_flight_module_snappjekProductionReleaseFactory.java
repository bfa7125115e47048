/*
 * Dagger factory for the domestic flight API: get() takes the Retrofit instance from
 * retrofitProvider and passes it to NetworkModule's internal providesFlightApiInterface, called
 * here by its JVM name, which returns retrofit.create(DomesticFlightApi). Nothing is cached, so
 * each get() builds a new service proxy over whatever Retrofit the provider gives. Requests
 * through it use that Retrofit's base URL and OkHttp client.
 */
package com.fenmetor.flight_module.di.modules;

import com.fenmetor.flight_module.data.network.DomesticFlightApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesFlightApiInterface$st_flight_module_snappjekProductionReleaseFactory implements Factory<DomesticFlightApi> {
  public final NetworkModule module;
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesFlightApiInterface$st_flight_module_snappjekProductionReleaseFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DomesticFlightApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DomesticFlightApi provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvidesFlightApiInterface$st_flight_module_snappjekProductionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesFlightApiInterface$st_flight_module_snappjekProductionReleaseFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesFlightApiInterface$st_flight_module_snappjekProductionReleaseFactory(module, retrofitProvider);
  }

  public static DomesticFlightApi proxyProvidesFlightApiInterface$st_flight_module_snappjekProductionRelease(NetworkModule instance, Retrofit retrofit) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesFlightApiInterface$impl_ProdGooglePlayRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
