/*
 * Fills a FlightUserBaseInfoFragment's viewModelProvider field with a Lazy that wraps the injected
 * provider, so the factory is fetched only on the first get() and then reused by that Lazy.
 */
package com.fenmetor.flight_module.units.flight.book.baseinfo;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightUserBaseInfoFragment_MembersInjector implements MembersInjector<FlightUserBaseInfoFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightUserBaseInfoFragment_MembersInjector(Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightUserBaseInfoFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightUserBaseInfoFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightUserBaseInfoFragment instance) {
    // A new Lazy is made on each injectMembers call, so each fragment instance caches its own
    // factory reference rather than sharing one Lazy.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightUserBaseInfoFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    // Assigns the field directly, so it must stay non-private in the fragment.
    instance.viewModelProvider = viewModelProvider;
  }
}
