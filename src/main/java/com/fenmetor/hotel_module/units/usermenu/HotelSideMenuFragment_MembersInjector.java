/*
 * Supplies HotelSideMenuFragment with its viewModelFactory. An instance made by create keeps the
 * Provider. Each injectMembers call takes one factory from it and passes it to
 * injectViewModelFactory, which sets the fragment's field directly.
 */
package com.fenmetor.hotel_module.units.usermenu;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelSideMenuFragment_MembersInjector implements MembersInjector<HotelSideMenuFragment> {
  public final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public HotelSideMenuFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelSideMenuFragment> create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new HotelSideMenuFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelSideMenuFragment instance) {
    // Calls get on every injection, so the factory is fetched when the fragment is injected, not
    // when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HotelSideMenuFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
