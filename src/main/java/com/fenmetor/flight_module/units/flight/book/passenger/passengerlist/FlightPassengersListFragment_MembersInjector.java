/*
 * Fills a FlightPassengersListFragment's viewModelProvider field with a Lazy built from the stored
 * ViewModelProviderFactory Provider. injectMembers creates the wrapper, and
 * injectViewModelProvider performs the plain assignment.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightPassengersListFragment_MembersInjector implements MembersInjector<FlightPassengersListFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightPassengersListFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightPassengersListFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightPassengersListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightPassengersListFragment instance) {
    // Each call wraps the Provider anew, so two fragments get separate Lazy objects. Each Lazy
    // resolves the factory once, on its first get().
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightPassengersListFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
