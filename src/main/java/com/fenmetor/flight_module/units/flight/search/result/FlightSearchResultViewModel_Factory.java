/*
 * Builds FlightSearchResultViewModel instances for injection from two providers, one for
 * FlightSearchDataProvider and one for MainDataProvider, both read on each get through
 * provideInstance. create wraps the two providers in a new factory, and
 * newFlightSearchResultViewModel takes the two dependencies already made.
 */
package com.fenmetor.flight_module.units.flight.search.result;

import com.fenmetor.flight_module.MainDataProvider;
import com.fenmetor.flight_module.units.flight.search.FlightSearchDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchResultViewModel_Factory implements Factory<FlightSearchResultViewModel> {
  public final Provider<FlightSearchDataProvider> searchDataProviderProvider;
  public final Provider<MainDataProvider> mainDataProviderProvider;

  /**
   * Only holds the providers as given; nothing is read from them until get is called.
   */
  public FlightSearchResultViewModel_Factory(Provider<FlightSearchDataProvider> searchDataProviderProvider, Provider<MainDataProvider> mainDataProviderProvider) {
    this.searchDataProviderProvider = searchDataProviderProvider;
    this.mainDataProviderProvider = mainDataProviderProvider;
  }

  @Override
  public FlightSearchResultViewModel get() {
    return provideInstance(searchDataProviderProvider, mainDataProviderProvider);
  }

  public static FlightSearchResultViewModel_Factory create(Provider<FlightSearchDataProvider> searchDataProviderProvider, Provider<MainDataProvider> mainDataProviderProvider) {
    return new FlightSearchResultViewModel_Factory(searchDataProviderProvider, mainDataProviderProvider);
  }

  public static FlightSearchResultViewModel newFlightSearchResultViewModel(FlightSearchDataProvider searchDataProvider, MainDataProvider mainDataProvider) {
    return new FlightSearchResultViewModel(searchDataProvider, mainDataProvider);
  }

  public static FlightSearchResultViewModel provideInstance(Provider<FlightSearchDataProvider> searchDataProviderProvider, Provider<MainDataProvider> mainDataProviderProvider) {
    // Each provider is read once per call, search data before main data, so a provider that builds
    // on demand builds once per view model.
    return new FlightSearchResultViewModel(searchDataProviderProvider.get(), mainDataProviderProvider.get());
  }
}
