/*
 * Sets the view-model factory field of a BookingHostFragment through Dagger's MembersInjector
 * contract. An instance keeps a Provider of ViewModelProviderFactory. Each injectMembers call asks
 * that Provider for a value and passes it to the static setter. Callers that already hold a
 * factory can call the setter directly.
 */
package com.fenmetor.hotel_module.units.hotel.booking;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingHostFragment_MembersInjector implements MembersInjector<BookingHostFragment> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public BookingHostFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<BookingHostFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new BookingHostFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(BookingHostFragment instance) {
    // The Provider is queried on every injection, so whether fragments share one factory depends
    // on how it is bound.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(BookingHostFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // The field is assigned directly, so it must stay visible to this package, and it is unset
    // until injection has run.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
