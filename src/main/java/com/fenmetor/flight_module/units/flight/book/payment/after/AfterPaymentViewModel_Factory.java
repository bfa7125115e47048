/*
 * Dagger factory that builds AfterPaymentViewModel from an AfterPaymentDataProvider. The field
 * named dataProvider holds a Provider, not a data provider. provideInstance calls its get() once
 * per view model built, and newAfterPaymentViewModel instead takes a data provider already
 * obtained.
 */
package com.fenmetor.flight_module.units.flight.book.payment.after;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AfterPaymentViewModel; nothing is cached in this factory.
 */
public final class AfterPaymentViewModel_Factory implements Factory<AfterPaymentViewModel> {
  public final Provider<AfterPaymentDataProvider> dataProvider;

  public AfterPaymentViewModel_Factory(Provider<AfterPaymentDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AfterPaymentViewModel get() {
    return provideInstance(dataProvider);
  }

  public static AfterPaymentViewModel provideInstance(Provider<AfterPaymentDataProvider> dataProvider) {
    return new AfterPaymentViewModel(dataProvider.get());
  }

  public static AfterPaymentViewModel_Factory create(Provider<AfterPaymentDataProvider> dataProvider) {
    return new AfterPaymentViewModel_Factory(dataProvider);
  }

  public static AfterPaymentViewModel newAfterPaymentViewModel(AfterPaymentDataProvider dataProvider) {
    return new AfterPaymentViewModel(dataProvider);
  }
}
