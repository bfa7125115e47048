/*
 * Produces DomesticCancellationViewModel objects, whose class lives in the menu package, from a
 * FlightPurchasesDataProvider. get calls provideInstance, which takes a data provider from the
 * stored Provider on every call and builds a new view model with it. create wraps a Provider in
 * this factory, and newDomesticCancellationViewModel builds one directly from a dependency already
 * in hand.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.open_pwa;

import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa.DomesticCancellationViewModel;
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomesticCancellationViewModel_Factory implements Factory<DomesticCancellationViewModel> {
  public final Provider<FlightPurchasesDataProvider> dataProvider;

  public DomesticCancellationViewModel_Factory(
      Provider<FlightPurchasesDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public DomesticCancellationViewModel get() {
    return provideInstance(dataProvider);
  }

  public static DomesticCancellationViewModel provideInstance(
      Provider<FlightPurchasesDataProvider> dataProvider) {
    // Calling get for every view model means no data provider is cached in this factory; any reuse
    // has to come from the Provider's own scope.
    return new DomesticCancellationViewModel(dataProvider.get());
  }

  public static DomesticCancellationViewModel_Factory create(
      Provider<FlightPurchasesDataProvider> dataProvider) {
    return new DomesticCancellationViewModel_Factory(dataProvider);
  }

  public static DomesticCancellationViewModel newDomesticCancellationViewModel(
      FlightPurchasesDataProvider dataProvider) {
    // Used when the caller already has the data provider, so no Provider is needed.
    return new DomesticCancellationViewModel(dataProvider);
  }
}
