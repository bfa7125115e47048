/*
 * Injects FlightRoundTripSelectionFragment with a Lazy over the ViewModelProviderFactory provider.
 * injectMembers wraps the provider with DoubleCheck.lazy and hands it to the static
 * injectViewModelProvider, which assigns it to the fragment's field. The factory is resolved on
 * the fragment's first get() and reused after that.
 */
package com.fenmetor.flight_module.units.flight.search.result.selection;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightRoundTripSelectionFragment_MembersInjector implements MembersInjector<FlightRoundTripSelectionFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightRoundTripSelectionFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightRoundTripSelectionFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightRoundTripSelectionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightRoundTripSelectionFragment instance) {
    // Each call makes a separate Lazy, so each fragment gets its own cache, though the provider
    // may still hand both the same factory.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightRoundTripSelectionFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
