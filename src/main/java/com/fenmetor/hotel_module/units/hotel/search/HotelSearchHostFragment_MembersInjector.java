/*
 * Injects a ViewModelProviderFactory into HotelSearchHostFragment through Dagger's MembersInjector
 * interface. The injector keeps only the Provider; each injectMembers call asks it for a factory
 * and passes that to the static setter, which writes the fragment's field.
 */
package com.fenmetor.hotel_module.units.hotel.search;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelSearchHostFragment_MembersInjector implements MembersInjector<HotelSearchHostFragment> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelSearchHostFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelSearchHostFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelSearchHostFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelSearchHostFragment instance) {
    // A fragment recreated and injected again triggers another get(), so it may receive a
    // different factory unless the Provider is scoped.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelSearchHostFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
