/*
 * Gives DomesticCancelFragment a ViewModelProviderFactory wrapped in a Lazy so it is built on
 * demand. create stores the Provider. injectMembers wraps it with DoubleCheck.lazy and calls the
 * static injectViewModelProvider, which assigns the fragment's viewModelProvider field and can be
 * used directly with a Lazy that already exists.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DomesticCancelFragment_MembersInjector implements MembersInjector<DomesticCancelFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public DomesticCancelFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DomesticCancelFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new DomesticCancelFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DomesticCancelFragment instance) {
    // Each injection gets its own caching wrapper; the factory comes into being the first time
    // this fragment calls get on it.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(DomesticCancelFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
