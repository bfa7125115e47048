/*
 * Fills the viewModelProviderFactory field of a HotelSupportFragment. The provider passed to
 * create or the constructor is held in a final field. injectMembers pulls a factory from it and
 * hands it to the static injectViewModelProviderFactory, which callers can also use directly with
 * a factory they already have.
 */
package com.fenmetor.hotel_module.units.usermenu.support;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelSupportFragment_MembersInjector implements MembersInjector<HotelSupportFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelSupportFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelSupportFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelSupportFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelSupportFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelSupportFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // Overwrites any value already in the field, and the argument is stored without a null check.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
