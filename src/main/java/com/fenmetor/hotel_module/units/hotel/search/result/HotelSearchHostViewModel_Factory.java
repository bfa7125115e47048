/*
 * Produces HotelSearchHostViewModel objects for Dagger, each constructed with a MainDataProvider
 * from the held Provider. Every get() goes through provideInstance and so builds a new view model;
 * newHotelSearchHostViewModel offers the same construction for a MainDataProvider already in hand.
 */
package com.fenmetor.hotel_module.units.hotel.search.result;

import com.fenmetor.hotel_module.MainDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelSearchHostViewModel_Factory implements Factory<HotelSearchHostViewModel> {
  private final Provider<MainDataProvider> mainDataProvider;

  public HotelSearchHostViewModel_Factory(
      Provider<MainDataProvider> mainDataProvider) {
    this.mainDataProvider = mainDataProvider;
  }

  @Override
  public HotelSearchHostViewModel get() {
    return provideInstance(mainDataProvider);
  }

  public static HotelSearchHostViewModel provideInstance(
      Provider<MainDataProvider> mainDataProvider) {
    // The MainDataProvider is fetched at construction time of each view model, not when the
    // factory is created.
    return new HotelSearchHostViewModel(mainDataProvider.get());
  }

  public static HotelSearchHostViewModel_Factory create(
      Provider<MainDataProvider> mainDataProvider) {
    return new HotelSearchHostViewModel_Factory(mainDataProvider);
  }

  public static HotelSearchHostViewModel newHotelSearchHostViewModel(
      MainDataProvider mainDataProvider) {
    return new HotelSearchHostViewModel(mainDataProvider);
  }
}
