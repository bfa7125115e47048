/*
 * Sets a FlightMenuHostFragment's viewModelFactory field to a ViewModelProviderFactory taken from
 * a Provider, as a Dagger MembersInjector; create() wraps the provider and injectMembers()
 * performs the assignment.
 */
package com.fenmetor.flight_module.units.flight.menu;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightMenuHostFragment_MembersInjector implements MembersInjector<FlightMenuHostFragment> {
  public final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public FlightMenuHostFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlightMenuHostFragment> create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new FlightMenuHostFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlightMenuHostFragment instance) {
    // get() is called on every injection, so whether fragments share one factory depends on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller already holding a factory can assign it without a Provider; writing the
   * field directly requires it to be non-private.
   */
  public static void injectViewModelFactory(FlightMenuHostFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
