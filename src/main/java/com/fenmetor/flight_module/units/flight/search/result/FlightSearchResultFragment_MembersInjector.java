/*
 * Injects FlightSearchResultFragment with a Lazy<ViewModelProviderFactory>, wrapping the held
 * provider in DoubleCheck.lazy on each injectMembers call. The fragment receives the wrapper right
 * away. The factory itself is only obtained when the fragment first asks the Lazy for it.
 */
package com.fenmetor.flight_module.units.flight.search.result;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightSearchResultFragment_MembersInjector implements MembersInjector<FlightSearchResultFragment> {
  /**
   * Not called during injection. The Lazy built from it calls get() at most once per injected
   * fragment.
   */
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightSearchResultFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightSearchResultFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightSearchResultFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightSearchResultFragment instance) {
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightSearchResultFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
