/*
 * Builds DomesticFlightDataRepositoryImp for dependency injection. get and provideInstance take a
 * DomesticFlightApi from the provider on each call and construct a new repository around it, so
 * this factory caches nothing. newDomesticFlightDataRepositoryImp builds one from an API the
 * caller already holds.
 */
package com.fenmetor.flight_module.data;

import com.fenmetor.flight_module.data.network.DomesticFlightApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomesticFlightDataRepositoryImp_Factory implements Factory<DomesticFlightDataRepositoryImp> {
  public final Provider<DomesticFlightApi> apiProvider;

  public DomesticFlightDataRepositoryImp_Factory(Provider<DomesticFlightApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DomesticFlightDataRepositoryImp get() {
    return provideInstance(apiProvider);
  }

  public static DomesticFlightDataRepositoryImp_Factory create(Provider<DomesticFlightApi> apiProvider) {
    return new DomesticFlightDataRepositoryImp_Factory(apiProvider);
  }

  public static DomesticFlightDataRepositoryImp newDomesticFlightDataRepositoryImp(DomesticFlightApi api) {
    return new DomesticFlightDataRepositoryImp(api);
  }

  public static DomesticFlightDataRepositoryImp provideInstance(Provider<DomesticFlightApi> apiProvider) {
    return new DomesticFlightDataRepositoryImp(apiProvider.get());
  }
}
