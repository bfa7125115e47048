/*
 * Builds CitySearchDataProvider from two Providers, one for DomesticFlightDataRepository and one
 * for InternationalFlightDataRepository, stored in that order. Each get() goes through
 * provideInstance, which takes one instance from each Provider and builds a new data provider. The
 * constructor and create() only store the Providers, and newCitySearchDataProvider takes
 * repositories already obtained.
 */
package com.fenmetor.flight_module.units.flight.home.city_search;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;
import com.fenmetor.flight_module.data.InternationalFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySearchDataProvider_Factory implements Factory<CitySearchDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryProvider;
  public final Provider<InternationalFlightDataRepository> internationalDataRepositoryProvider;

  public CitySearchDataProvider_Factory(Provider<DomesticFlightDataRepository> dataRepositoryProvider, Provider<InternationalFlightDataRepository> internationalDataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.internationalDataRepositoryProvider = internationalDataRepositoryProvider;
  }

  @Override
  public CitySearchDataProvider get() {
    return provideInstance(dataRepositoryProvider, internationalDataRepositoryProvider);
  }

  public static CitySearchDataProvider_Factory create(Provider<DomesticFlightDataRepository> dataRepositoryProvider, Provider<InternationalFlightDataRepository> internationalDataRepositoryProvider) {
    return new CitySearchDataProvider_Factory(dataRepositoryProvider, internationalDataRepositoryProvider);
  }

  public static CitySearchDataProvider newCitySearchDataProvider(DomesticFlightDataRepository dataRepository, InternationalFlightDataRepository internationalDataRepository) {
    return new CitySearchDataProvider(dataRepository, internationalDataRepository);
  }

  public static CitySearchDataProvider provideInstance(Provider<DomesticFlightDataRepository> dataRepositoryProvider, Provider<InternationalFlightDataRepository> internationalDataRepositoryProvider) {
    // The order follows the data provider's constructor, domestic first and then international.
    // The two types differ, so a mix-up fails to compile rather than passing the wrong repository.
    return new CitySearchDataProvider(dataRepositoryProvider.get(), internationalDataRepositoryProvider.get());
  }
}
