/*
 * Injects a lazily resolved ViewModelProviderFactory into a FlightChangeDateFragment for Dagger.
 * injectMembers wraps the held provider with DoubleCheck.lazy, so the factory is not looked up
 * until the fragment first calls get() on the Lazy. Later calls return that same cached object.
 */
package com.fenmetor.flight_module.units.flight.search.change_date;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightChangeDateFragment_MembersInjector implements MembersInjector<FlightChangeDateFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightChangeDateFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightChangeDateFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightChangeDateFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightChangeDateFragment instance) {
    // A new Lazy is made on each injection, so each fragment instance keeps its own cache.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightChangeDateFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
