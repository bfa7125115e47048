/*
 * Fills the viewModelProviderFactory field of a HotelBookingRoomInfoFragment. The injector holds
 * one provider, passed to the constructor or to create. injectMembers resolves the provider and
 * forwards the value to the static injectViewModelProviderFactory, which writes the field directly
 * and replaces any factory set before.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roominfo;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelBookingRoomInfoFragment_MembersInjector
    implements MembersInjector<HotelBookingRoomInfoFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelBookingRoomInfoFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelBookingRoomInfoFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelBookingRoomInfoFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelBookingRoomInfoFragment instance) {
    // The provider is resolved at injection time, not when the injector is built, so its value can
    // differ from one fragment to the next.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelBookingRoomInfoFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
