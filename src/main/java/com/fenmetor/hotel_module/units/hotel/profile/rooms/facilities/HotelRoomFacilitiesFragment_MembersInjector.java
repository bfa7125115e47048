/*
 * Sets the view-model factory field on a HotelRoomFacilitiesFragment from a Dagger provider. The
 * constructor or create stores the provider. Each injectMembers call then asks it for a factory
 * and hands that factory to the static injectViewModelProviderFactory, which writes the fragment's
 * field directly.
 */
package com.fenmetor.hotel_module.units.hotel.profile.rooms.facilities;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelRoomFacilitiesFragment_MembersInjector implements MembersInjector<HotelRoomFacilitiesFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public HotelRoomFacilitiesFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HotelRoomFacilitiesFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new HotelRoomFacilitiesFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HotelRoomFacilitiesFragment instance) {
    // A fresh get() runs on every injection, so whether fragments share one factory depends on how
    // the provider is scoped.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(HotelRoomFacilitiesFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
