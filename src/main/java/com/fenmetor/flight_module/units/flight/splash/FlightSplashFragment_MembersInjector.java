/*
 * Injects a lazily resolved ViewModelProviderFactory into a FlightSplashFragment. The constructor
 * or create keeps the provider, and injectMembers wraps it in DoubleCheck.lazy before handing it
 * to injectViewModelProvider, which writes the fragment's field. The provider is then called at
 * most once, on the first get(), and that instance is returned afterwards.
 */
package com.fenmetor.flight_module.units.flight.splash;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightSplashFragment_MembersInjector implements MembersInjector<FlightSplashFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightSplashFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightSplashFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightSplashFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightSplashFragment instance) {
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  /**
   * Static, so a caller that already holds a Lazy can set the field without an injector instance.
   */
  public static void injectViewModelProvider(FlightSplashFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
