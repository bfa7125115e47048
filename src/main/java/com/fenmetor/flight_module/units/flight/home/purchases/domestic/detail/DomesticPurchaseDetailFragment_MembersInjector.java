/*
 * Fills DomesticPurchaseDetailFragment's viewModelProvider field with a Lazy
 * ViewModelProviderFactory. create stores the Provider. injectMembers wraps it in a caching
 * DoubleCheck Lazy and calls injectViewModelProvider, a static helper that only assigns the field
 * and is also open to callers that hold their own Lazy.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DomesticPurchaseDetailFragment_MembersInjector implements MembersInjector<DomesticPurchaseDetailFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public DomesticPurchaseDetailFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DomesticPurchaseDetailFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new DomesticPurchaseDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DomesticPurchaseDetailFragment instance) {
    // The factory is not created here; it is created the first time the detail fragment calls get,
    // then reused for that fragment's later reads.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(DomesticPurchaseDetailFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    // Assigns the field with no null check, replacing whatever was there before.
    instance.viewModelProvider = viewModelProvider;
  }
}
