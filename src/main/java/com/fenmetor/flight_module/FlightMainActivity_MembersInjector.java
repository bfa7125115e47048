/*
 * Fills FlightMainActivity's injected field. injectMembers takes a ViewModelProviderFactory from
 * the provider on each call and stores it on the given activity. The field is lateinit and is read
 * in the activity's onCreate, so injection must happen before that read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.fenmetor.flight_module;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightMainActivity_MembersInjector implements MembersInjector<FlightMainActivity> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightMainActivity_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightMainActivity> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightMainActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightMainActivity instance) {
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Assigns the activity field directly, so that field must stay visible to this package.
   */
  public static void injectViewModelProvider(FlightMainActivity instance,
      ViewModelProviderFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
