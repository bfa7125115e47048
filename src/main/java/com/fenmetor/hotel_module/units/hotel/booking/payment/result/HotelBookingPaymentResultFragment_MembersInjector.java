/*
 * Sets the viewModelProviderFactory field on a HotelBookingPaymentResultFragment. The injector
 * keeps one provider, fixed at construction or through create. injectMembers resolves that
 * provider and forwards the result to injectViewModelProviderFactory. That static method does the
 * actual field write, so callers holding a ready factory can call it directly.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment.result;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelBookingPaymentResultFragment_MembersInjector
    implements MembersInjector<HotelBookingPaymentResultFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelBookingPaymentResultFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelBookingPaymentResultFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelBookingPaymentResultFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelBookingPaymentResultFragment instance) {
    // The result of get is passed on as is; a null from the provider would leave the fragment's
    // field null.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelBookingPaymentResultFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
