/*
 * Builds a new PaymentInfoViewModel on each get(), passing a PaymentDataProvider taken from the
 * stored Provider at that moment, so the Provider is not asked until a view model is made.
 * create() only stores the Provider, and newPaymentInfoViewModel skips it and takes a ready data
 * provider.
 */
package com.fenmetor.flight_module.units.flight.book.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInfoViewModel_Factory implements Factory<PaymentInfoViewModel> {
  public final Provider<PaymentDataProvider> dataProviderProvider;

  public PaymentInfoViewModel_Factory(Provider<PaymentDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public PaymentInfoViewModel get() {
    return provideInstance(dataProviderProvider);
  }

  public static PaymentInfoViewModel_Factory create(Provider<PaymentDataProvider> dataProviderProvider) {
    return new PaymentInfoViewModel_Factory(dataProviderProvider);
  }

  public static PaymentInfoViewModel newPaymentInfoViewModel(PaymentDataProvider dataProvider) {
    return new PaymentInfoViewModel(dataProvider);
  }

  public static PaymentInfoViewModel provideInstance(Provider<PaymentDataProvider> dataProviderProvider) {
    return new PaymentInfoViewModel(dataProviderProvider.get());
  }
}
