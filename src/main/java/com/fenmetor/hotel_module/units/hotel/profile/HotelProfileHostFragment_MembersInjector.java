/*
 * Fills the viewModelFactory field of a HotelProfileHostFragment through Dagger's MembersInjector
 * contract. The injector stores a Provider of ViewModelProviderFactory. injectMembers pulls a
 * value from it and routes it through the static setter, which can also be called directly with an
 * existing factory.
 */
package com.fenmetor.hotel_module.units.hotel.profile;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelProfileHostFragment_MembersInjector implements MembersInjector<HotelProfileHostFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public HotelProfileHostFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelProfileHostFragment> create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new HotelProfileHostFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelProfileHostFragment instance) {
    // A fresh get() runs per injected fragment, so sharing across fragments depends on the
    // Provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HotelProfileHostFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    // This is a plain field write, so the field must be reachable from this package and stays
    // unset until injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
