/*
 * Sets FlightDetailFragment.viewModelProvider for Dagger to a Lazy wrapper around the held
 * ViewModelProviderFactory provider. The wrapper defers resolution to the fragment's first get()
 * and caches the result, so repeated reads within one fragment see the same factory.
 */
package com.fenmetor.flight_module.units.flight.search.result.detail;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightDetailFragment_MembersInjector implements MembersInjector<FlightDetailFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightDetailFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightDetailFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightDetailFragment instance) {
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  /**
   * Direct assignment means calling this again replaces the Lazy, and with it any factory already
   * cached.
   */
  public static void injectViewModelProvider(FlightDetailFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
