/*
 * Sets a TimePriceChangeFragment's viewModelProvider field to a Lazy over the
 * ViewModelProviderFactory Provider held by this injector. injectMembers builds the wrapper, and
 * injectViewModelProvider only assigns it.
 */
package com.fenmetor.flight_module.units.flight.book.payment.timepricechange;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TimePriceChangeFragment_MembersInjector implements MembersInjector<TimePriceChangeFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public TimePriceChangeFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TimePriceChangeFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new TimePriceChangeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TimePriceChangeFragment instance) {
    // DoubleCheck.lazy defers the Provider call until the fragment first reads the factory, then
    // keeps that same factory for this fragment's later reads.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(TimePriceChangeFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
