/*
 * Dagger Factory for PaymentDataProvider. It stores a Provider of DomesticFlightDataRepository,
 * and each get() takes a repository from that Provider and builds a new PaymentDataProvider around
 * it. create() wraps a given Provider in a new factory, and newPaymentDataProvider builds directly
 * from a repository already in hand. Whether repositories are shared between builds depends on the
 * Provider passed in.
 */
package com.fenmetor.flight_module.units.flight.book.payment;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataProvider_Factory implements Factory<PaymentDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider;

  public PaymentDataProvider_Factory(Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    this.dataRepositoryDomesticProvider = dataRepositoryDomesticProvider;
  }

  @Override
  public PaymentDataProvider get() {
    return provideInstance(dataRepositoryDomesticProvider);
  }

  public static PaymentDataProvider_Factory create(Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    return new PaymentDataProvider_Factory(dataRepositoryDomesticProvider);
  }

  public static PaymentDataProvider newPaymentDataProvider(DomesticFlightDataRepository dataRepositoryDomestic) {
    return new PaymentDataProvider(dataRepositoryDomestic);
  }

  public static PaymentDataProvider provideInstance(Provider<DomesticFlightDataRepository> dataRepositoryDomesticProvider) {
    return new PaymentDataProvider(dataRepositoryDomesticProvider.get());
  }
}
