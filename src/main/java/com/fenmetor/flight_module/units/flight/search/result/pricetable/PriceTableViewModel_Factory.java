/*
 * Builds PriceTableViewModel instances for Dagger from two providers, one for
 * FlightSearchDataProvider and one for MainDataProvider. get() forwards both to provideInstance,
 * which resolves them and passes them to the constructor. newPriceTableViewModel takes both
 * already resolved. Both providers are resolved on every get(), so nothing is cached by this
 * factory.
 */
package com.fenmetor.flight_module.units.flight.search.result.pricetable;

import com.fenmetor.flight_module.MainDataProvider;
import com.fenmetor.flight_module.units.flight.search.FlightSearchDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceTableViewModel_Factory implements Factory<PriceTableViewModel> {
  public final Provider<FlightSearchDataProvider> searchDataProvider;

  public final Provider<MainDataProvider> mainDataProvider;

  public PriceTableViewModel_Factory(Provider<FlightSearchDataProvider> searchDataProvider,
      Provider<MainDataProvider> mainDataProvider) {
    this.searchDataProvider = searchDataProvider;
    this.mainDataProvider = mainDataProvider;
  }

  @Override
  public PriceTableViewModel get() {
    return provideInstance(searchDataProvider, mainDataProvider);
  }

  public static PriceTableViewModel_Factory create(
      Provider<FlightSearchDataProvider> searchDataProvider,
      Provider<MainDataProvider> mainDataProvider) {
    return new PriceTableViewModel_Factory(searchDataProvider, mainDataProvider);
  }

  public static PriceTableViewModel provideInstance(
      Provider<FlightSearchDataProvider> searchDataProvider,
      Provider<MainDataProvider> mainDataProvider) {
    // Resolves the search data provider before the main data provider and passes them in the
    // constructor's parameter order.
    return new PriceTableViewModel(searchDataProvider.get(), mainDataProvider.get());
  }

  public static PriceTableViewModel newPriceTableViewModel(
      FlightSearchDataProvider searchDataProvider, MainDataProvider mainDataProvider) {
    return new PriceTableViewModel(searchDataProvider, mainDataProvider);
  }
}
