/*
 * Dagger factory for the loyalty view model: every get() resolves a LoyaltyDataProvider through
 * dataProviderProvider and builds a new LoyaltyViewModel over it, starting with no point value
 * set. newLoyaltyViewModel builds one from a data provider already in hand.
 */
package com.fenmetor.flight_module.units.flight.book.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  public final Provider<LoyaltyDataProvider> dataProviderProvider;

  public LoyaltyViewModel_Factory(Provider<LoyaltyDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    return provideInstance(dataProviderProvider);
  }

  public static LoyaltyViewModel_Factory create(Provider<LoyaltyDataProvider> dataProviderProvider) {
    return new LoyaltyViewModel_Factory(dataProviderProvider);
  }

  public static LoyaltyViewModel newLoyaltyViewModel(LoyaltyDataProvider dataProvider) {
    return new LoyaltyViewModel(dataProvider);
  }

  public static LoyaltyViewModel provideInstance(Provider<LoyaltyDataProvider> dataProviderProvider) {
    return new LoyaltyViewModel(dataProviderProvider.get());
  }
}
