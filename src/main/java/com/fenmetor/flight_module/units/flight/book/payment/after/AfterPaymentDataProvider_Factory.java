/*
 * Dagger factory that makes AfterPaymentDataProvider from a DomesticFlightDataRepository. create()
 * and the constructor only store a Provider. get() goes through provideInstance, which asks that
 * Provider once per build. newAfterPaymentDataProvider takes a repository directly, for callers
 * that already hold one.
 */
package com.fenmetor.flight_module.units.flight.book.payment.after;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AfterPaymentDataProvider; nothing is cached in this factory.
 */
public final class AfterPaymentDataProvider_Factory implements Factory<AfterPaymentDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryProvider;

  public AfterPaymentDataProvider_Factory(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AfterPaymentDataProvider get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static AfterPaymentDataProvider provideInstance(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    // The repository is fetched here, when the data provider is built, not when the factory is
    // created.
    return new AfterPaymentDataProvider(dataRepositoryProvider.get());
  }

  public static AfterPaymentDataProvider_Factory create(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new AfterPaymentDataProvider_Factory(dataRepositoryProvider);
  }

  public static AfterPaymentDataProvider newAfterPaymentDataProvider(DomesticFlightDataRepository dataRepository) {
    return new AfterPaymentDataProvider(dataRepository);
  }
}
