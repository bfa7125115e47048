/*
 * Builds CitySearchViewModel from a provider of its CitySearchDataProvider. get() and
 * provideInstance ask that provider for a data provider on each call, while newCitySearchViewModel
 * takes one already in hand.
 */
package com.fenmetor.flight_module.units.flight.home.city_search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySearchViewModel_Factory implements Factory<CitySearchViewModel> {
  public final Provider<CitySearchDataProvider> dataProviderProvider;

  public CitySearchViewModel_Factory(Provider<CitySearchDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public CitySearchViewModel get() {
    // Each call returns a new view model; this factory keeps nothing between calls.
    return provideInstance(dataProviderProvider);
  }

  public static CitySearchViewModel_Factory create(Provider<CitySearchDataProvider> dataProviderProvider) {
    return new CitySearchViewModel_Factory(dataProviderProvider);
  }

  public static CitySearchViewModel newCitySearchViewModel(CitySearchDataProvider dataProvider) {
    return new CitySearchViewModel(dataProvider);
  }

  public static CitySearchViewModel provideInstance(Provider<CitySearchDataProvider> dataProviderProvider) {
    return new CitySearchViewModel(dataProviderProvider.get());
  }
}
