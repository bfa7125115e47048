/*
 * Sets up FlightCalendarFragment by placing a Lazy ViewModelProviderFactory in its
 * viewModelProvider field. The static create method builds the injector from a Provider.
 * injectMembers wraps that Provider once for each call, and injectViewModelProvider does the plain
 * field assignment, which callers can also use on their own.
 */
package com.fenmetor.flight_module.units.flight.home.calendar;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightCalendarFragment_MembersInjector implements MembersInjector<FlightCalendarFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightCalendarFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightCalendarFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightCalendarFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightCalendarFragment instance) {
    // With the Lazy wrapper, the factory is built the first time the calendar fragment asks for
    // it, not during injection. Later get calls on the same field return that first instance.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightCalendarFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    // Overwrites any value already in the field, so injecting twice replaces the earlier Lazy.
    instance.viewModelProvider = viewModelProvider;
  }
}
