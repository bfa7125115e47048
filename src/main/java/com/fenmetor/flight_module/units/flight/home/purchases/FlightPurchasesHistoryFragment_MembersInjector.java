/*
 * Injects FlightPurchasesHistoryFragment with a deferred ViewModelProviderFactory. create builds
 * the injector around a Provider. injectMembers wraps that Provider in a caching Lazy for each
 * injected instance and passes it to injectViewModelProvider, which sets the fragment's
 * viewModelProvider field and may also be called on its own.
 */
package com.fenmetor.flight_module.units.flight.home.purchases;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightPurchasesHistoryFragment_MembersInjector implements MembersInjector<FlightPurchasesHistoryFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightPurchasesHistoryFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightPurchasesHistoryFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightPurchasesHistoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightPurchasesHistoryFragment instance) {
    // After the first get on the wrapper, the same factory comes back on every later read from
    // this fragment, even if the underlying Provider would return new objects.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightPurchasesHistoryFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    // Replaces the field outright; a null argument is stored unchanged.
    instance.viewModelProvider = viewModelProvider;
  }
}
