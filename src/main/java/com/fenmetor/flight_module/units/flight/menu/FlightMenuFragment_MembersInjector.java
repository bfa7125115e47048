/*
 * Sets the viewModelProviderFactory field on a FlightMenuFragment for Dagger. injectMembers
 * resolves the held provider once per call and hands the result to the static
 * injectViewModelProviderFactory. That method can also be called directly with a factory that is
 * already resolved.
 */
package com.fenmetor.flight_module.units.flight.menu;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightMenuFragment_MembersInjector implements MembersInjector<FlightMenuFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public FlightMenuFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FlightMenuFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new FlightMenuFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FlightMenuFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible to this package, and injection must
   * happen before the fragment reads it.
   */
  public static void injectViewModelProviderFactory(FlightMenuFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
