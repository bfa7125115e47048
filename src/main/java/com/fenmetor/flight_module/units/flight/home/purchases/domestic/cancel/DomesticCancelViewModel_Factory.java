/*
 * Builds DomesticCancelViewModel instances, each holding a FlightPurchasesDataProvider. get passes
 * the stored Provider to provideInstance, which asks it for a data provider and calls the
 * constructor. Every get therefore returns a new view model. newDomesticCancelViewModel skips the
 * Provider for callers that already hold the dependency, and create only wraps a Provider in a
 * factory.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel;

import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomesticCancelViewModel_Factory implements Factory<DomesticCancelViewModel> {
  public final Provider<FlightPurchasesDataProvider> dataProvider;

  public DomesticCancelViewModel_Factory(
      Provider<FlightPurchasesDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public DomesticCancelViewModel get() {
    return provideInstance(dataProvider);
  }

  public static DomesticCancelViewModel provideInstance(
      Provider<FlightPurchasesDataProvider> dataProvider) {
    // Provider.get is called again on every invocation, so whether view models share one data
    // provider depends only on how that Provider is scoped.
    return new DomesticCancelViewModel(dataProvider.get());
  }

  public static DomesticCancelViewModel_Factory create(
      Provider<FlightPurchasesDataProvider> dataProvider) {
    return new DomesticCancelViewModel_Factory(dataProvider);
  }

  public static DomesticCancelViewModel newDomesticCancelViewModel(
      FlightPurchasesDataProvider dataProvider) {
    // Takes no Provider and does no lookup; the argument goes straight into the constructor.
    return new DomesticCancelViewModel(dataProvider);
  }
}
