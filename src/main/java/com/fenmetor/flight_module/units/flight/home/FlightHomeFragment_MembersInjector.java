/*
 * Gives a FlightHomeFragment a ViewModelProviderFactory that is only built when first used. create
 * wraps a Provider in this injector. injectMembers turns that Provider into a Lazy and passes it
 * to the static injectViewModelProvider, which writes the fragment field.
 */
package com.fenmetor.flight_module.units.flight.home;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightHomeFragment_MembersInjector implements MembersInjector<FlightHomeFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightHomeFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightHomeFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightHomeFragment instance) {
    // DoubleCheck.lazy waits to call Provider.get until the fragment first calls get on the field,
    // then keeps that one factory. A new wrapper is made on every injectMembers call, so the
    // caching belongs to each injected fragment.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightHomeFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    // Assigns the field directly, so the field must stay visible from this package; a null Lazy is
    // stored as is.
    instance.viewModelProvider = viewModelProvider;
  }
}
