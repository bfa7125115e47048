/*
 * Sets a FlightPassengerSelectorFragment's viewModelProvider field to a Lazy over the
 * ViewModelProviderFactory Provider stored here. injectMembers builds the Lazy, and the static
 * setter assigns it.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerselector;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightPassengerSelectorFragment_MembersInjector implements MembersInjector<FlightPassengerSelectorFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightPassengerSelectorFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightPassengerSelectorFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightPassengerSelectorFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightPassengerSelectorFragment instance) {
    // The factory is not fetched during injection. DoubleCheck.lazy calls the Provider on the
    // first get() and returns that same factory to the fragment afterwards.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightPassengerSelectorFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
