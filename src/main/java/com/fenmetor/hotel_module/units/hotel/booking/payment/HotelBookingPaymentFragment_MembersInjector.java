/*
 * Fills the view-model factory field of a HotelBookingPaymentFragment. create wraps a provider in
 * a new injector. injectMembers pulls one ViewModelProviderFactory from that provider on each call
 * and hands it to the static setter, which writes it straight into the fragment's field. The
 * setter can also be called on its own when a factory is already in hand.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelBookingPaymentFragment_MembersInjector
    implements MembersInjector<HotelBookingPaymentFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelBookingPaymentFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelBookingPaymentFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelBookingPaymentFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelBookingPaymentFragment instance) {
    // The provider is asked again on every call, so two fragments get the same factory only if the
    // provider itself returns the same object.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelBookingPaymentFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
