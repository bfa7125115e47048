/*
 * Builds InternationalFlightSearchViewModel instances for injection, each from the
 * MainDataProvider that the held provider supplies at that moment. get hands out what
 * provideInstance builds, create wraps a provider in a new factory, and
 * newInternationalFlightSearchViewModel takes a MainDataProvider that already exists.
 */
package com.fenmetor.flight_module.units.flight.search.international_search;

import com.fenmetor.flight_module.MainDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternationalFlightSearchViewModel_Factory implements Factory<InternationalFlightSearchViewModel> {
  public final Provider<MainDataProvider> mainDataProviderProvider;

  public InternationalFlightSearchViewModel_Factory(Provider<MainDataProvider> mainDataProviderProvider) {
    this.mainDataProviderProvider = mainDataProviderProvider;
  }

  @Override
  public InternationalFlightSearchViewModel get() {
    return provideInstance(mainDataProviderProvider);
  }

  public static InternationalFlightSearchViewModel_Factory create(Provider<MainDataProvider> mainDataProviderProvider) {
    return new InternationalFlightSearchViewModel_Factory(mainDataProviderProvider);
  }

  public static InternationalFlightSearchViewModel newInternationalFlightSearchViewModel(MainDataProvider mainDataProvider) {
    return new InternationalFlightSearchViewModel(mainDataProvider);
  }

  public static InternationalFlightSearchViewModel provideInstance(Provider<MainDataProvider> mainDataProviderProvider) {
    // Asks the provider on each call, so whether instances share one MainDataProvider depends on
    // that provider's binding.
    return new InternationalFlightSearchViewModel(mainDataProviderProvider.get());
  }
}
