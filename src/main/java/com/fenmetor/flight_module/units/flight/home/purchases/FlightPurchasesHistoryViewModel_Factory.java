/*
 * Builds FlightPurchasesHistoryViewModel, a type from the menu's purchases package, although this
 * factory sits in the home screen's purchases package. Its only dependency, a
 * FlightPurchasesDataProvider, comes from the provider held in the field.
 */
package com.fenmetor.flight_module.units.flight.home.purchases;

import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider;
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesHistoryViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightPurchasesHistoryViewModel_Factory implements Factory<FlightPurchasesHistoryViewModel> {
  public final Provider<FlightPurchasesDataProvider> dataProviderProvider;

  public FlightPurchasesHistoryViewModel_Factory(Provider<FlightPurchasesDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public FlightPurchasesHistoryViewModel get() {
    // Each call returns a new view model, built with whatever data provider the provider hands
    // back at that moment.
    return provideInstance(dataProviderProvider);
  }

  public static FlightPurchasesHistoryViewModel_Factory create(Provider<FlightPurchasesDataProvider> dataProviderProvider) {
    // Only wraps the provider; nothing is fetched until get() is called.
    return new FlightPurchasesHistoryViewModel_Factory(dataProviderProvider);
  }

  public static FlightPurchasesHistoryViewModel newFlightPurchasesHistoryViewModel(FlightPurchasesDataProvider dataProvider) {
    return new FlightPurchasesHistoryViewModel(dataProvider);
  }

  public static FlightPurchasesHistoryViewModel provideInstance(Provider<FlightPurchasesDataProvider> dataProviderProvider) {
    return new FlightPurchasesHistoryViewModel(dataProviderProvider.get());
  }
}
