/*
 * Fills FlightSearchFilterFragment's viewModelProvider field with a ViewModelProviderFactory, read
 * from the held provider on each injectMembers call. injectViewModelProvider sets the field
 * directly from a factory already made, so the field must be visible to this package.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSearchFilterFragment_MembersInjector implements MembersInjector<FlightSearchFilterFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightSearchFilterFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightSearchFilterFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightSearchFilterFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightSearchFilterFragment instance) {
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(FlightSearchFilterFragment instance,
      ViewModelProviderFactory viewModelProvider) {
    // Writes over any value the field held, so injecting twice replaces the first factory.
    instance.viewModelProvider = viewModelProvider;
  }
}
