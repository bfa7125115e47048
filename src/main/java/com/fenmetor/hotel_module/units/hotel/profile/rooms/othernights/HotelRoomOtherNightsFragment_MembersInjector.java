/*
 * Assigns a ViewModelProviderFactory to the viewModelProvider field of a
 * HotelRoomOtherNightsFragment. The provider given to create is kept and queried on each
 * injectMembers call. The result goes through the static injectViewModelProvider, which callers
 * that already hold a factory can use without a provider.
 */
package com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelRoomOtherNightsFragment_MembersInjector implements MembersInjector<HotelRoomOtherNightsFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public HotelRoomOtherNightsFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HotelRoomOtherNightsFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new HotelRoomOtherNightsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HotelRoomOtherNightsFragment instance) {
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(HotelRoomOtherNightsFragment instance,
      ViewModelProviderFactory viewModelProvider) {
    // Writes the field directly, so the field cannot be private in the fragment. Any earlier value
    // is replaced, and the argument is stored without a null check.
    instance.viewModelProvider = viewModelProvider;
  }
}
