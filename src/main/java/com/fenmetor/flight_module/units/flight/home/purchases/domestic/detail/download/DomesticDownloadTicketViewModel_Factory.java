/*
 * Builds DomesticDownloadTicketViewModel instances for Dagger, giving each one a
 * FlightPurchasesDataProvider taken from the held Provider. get() goes through the static
 * provideInstance, while newDomesticDownloadTicketViewModel builds from a data provider the caller
 * already has.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download;

import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomesticDownloadTicketViewModel_Factory implements Factory<DomesticDownloadTicketViewModel> {
  private final Provider<FlightPurchasesDataProvider> dataProvider;

  public DomesticDownloadTicketViewModel_Factory(
      Provider<FlightPurchasesDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public DomesticDownloadTicketViewModel get() {
    return provideInstance(dataProvider);
  }

  public static DomesticDownloadTicketViewModel provideInstance(
      Provider<FlightPurchasesDataProvider> dataProvider) {
    // The data provider is resolved only when a view model is built, not when the factory is
    // created, and each get() returns a new view model.
    return new DomesticDownloadTicketViewModel(dataProvider.get());
  }

  public static DomesticDownloadTicketViewModel_Factory create(
      Provider<FlightPurchasesDataProvider> dataProvider) {
    return new DomesticDownloadTicketViewModel_Factory(dataProvider);
  }

  /**
   * Bypasses the Provider, so the caller supplies the dependency itself.
   */
  public static DomesticDownloadTicketViewModel newDomesticDownloadTicketViewModel(
      FlightPurchasesDataProvider dataProvider) {
    return new DomesticDownloadTicketViewModel(dataProvider);
  }
}
