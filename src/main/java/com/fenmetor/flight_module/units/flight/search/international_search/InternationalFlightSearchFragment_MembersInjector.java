/*
 * Gives an InternationalFlightSearchFragment its viewModelProvider field as a Dagger Lazy over
 * ViewModelProviderFactory. Building the fragment therefore does no lookup. The first get() on the
 * Lazy resolves the held provider, and DoubleCheck keeps that result for later calls, guarding the
 * first resolution against concurrent callers.
 */
package com.fenmetor.flight_module.units.flight.search.international_search;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class InternationalFlightSearchFragment_MembersInjector implements MembersInjector<InternationalFlightSearchFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public InternationalFlightSearchFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InternationalFlightSearchFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new InternationalFlightSearchFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InternationalFlightSearchFragment instance) {
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  /**
   * Assigns the argument without wrapping it, so a caller that passes its own Lazy decides whether
   * results are cached.
   */
  public static void injectViewModelProvider(InternationalFlightSearchFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
