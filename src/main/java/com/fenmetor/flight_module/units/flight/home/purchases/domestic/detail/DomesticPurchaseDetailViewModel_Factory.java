/*
 * Creates DomesticPurchaseDetailViewModel instances, whose class lives in the menu package, from a
 * FlightPurchasesDataProvider. The instance method get routes through the static provideInstance,
 * which resolves the data provider and calls the constructor, so two gets give two separate view
 * models. create builds the factory from a Provider, while newDomesticPurchaseDetailViewModel
 * takes a ready dependency and skips the Provider.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail;

import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.DomesticPurchaseDetailViewModel;
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomesticPurchaseDetailViewModel_Factory implements Factory<DomesticPurchaseDetailViewModel> {
  public final Provider<FlightPurchasesDataProvider> flightPurchasesDataProvider;

  public DomesticPurchaseDetailViewModel_Factory(
      Provider<FlightPurchasesDataProvider> flightPurchasesDataProvider) {
    this.flightPurchasesDataProvider = flightPurchasesDataProvider;
  }

  @Override
  public DomesticPurchaseDetailViewModel get() {
    // Uses the stored Provider each time, so nothing is reused between calls unless the Provider
    // itself returns a shared instance.
    return provideInstance(flightPurchasesDataProvider);
  }

  public static DomesticPurchaseDetailViewModel provideInstance(
      Provider<FlightPurchasesDataProvider> flightPurchasesDataProvider) {
    // The dependency is resolved at construction time, not on first use, so any failure in the
    // data provider's creation happens inside this call.
    return new DomesticPurchaseDetailViewModel(flightPurchasesDataProvider.get());
  }

  public static DomesticPurchaseDetailViewModel_Factory create(
      Provider<FlightPurchasesDataProvider> flightPurchasesDataProvider) {
    return new DomesticPurchaseDetailViewModel_Factory(flightPurchasesDataProvider);
  }

  public static DomesticPurchaseDetailViewModel newDomesticPurchaseDetailViewModel(
      FlightPurchasesDataProvider flightPurchasesDataProvider) {
    // No Provider is involved; the given data provider, even null, is handed to the constructor
    // unchanged.
    return new DomesticPurchaseDetailViewModel(flightPurchasesDataProvider);
  }
}
