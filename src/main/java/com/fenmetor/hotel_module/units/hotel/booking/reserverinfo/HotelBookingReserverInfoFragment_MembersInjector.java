/*
 * Injects a ViewModelProviderFactory into a HotelBookingReserverInfoFragment by assigning its
 * viewModelProviderFactory field. The provider is stored once in a final field. Each injectMembers
 * call resolves it and routes the value through the static injectViewModelProviderFactory, which
 * is the only place that touches the fragment.
 */
package com.fenmetor.hotel_module.units.hotel.booking.reserverinfo;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelBookingReserverInfoFragment_MembersInjector
    implements MembersInjector<HotelBookingReserverInfoFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelBookingReserverInfoFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelBookingReserverInfoFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelBookingReserverInfoFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelBookingReserverInfoFragment instance) {
    // A fresh lookup happens per injection, so repeated calls on the same fragment overwrite the
    // field with whatever the provider returns next.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelBookingReserverInfoFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
