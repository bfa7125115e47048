/*
 * Assigns a ViewModelProviderFactory to the viewModelProviderFactory field of a
 * HotelBookingGuestInfoFragment. create and the constructor store the provider. injectMembers
 * resolves it once per call and delegates the assignment to injectViewModelProviderFactory. That
 * static method needs no injector instance and simply overwrites any earlier value.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelBookingGuestInfoFragment_MembersInjector implements MembersInjector<HotelBookingGuestInfoFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelBookingGuestInfoFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelBookingGuestInfoFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelBookingGuestInfoFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelBookingGuestInfoFragment instance) {
    // Because get is called here rather than in the constructor, the factory is looked up only
    // when a fragment is injected.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelBookingGuestInfoFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
