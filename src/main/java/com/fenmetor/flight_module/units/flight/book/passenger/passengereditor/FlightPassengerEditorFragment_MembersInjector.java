/*
 * Sets a lazily resolved ViewModelProviderFactory on a FlightPassengerEditorFragment's
 * viewModelProvider field. injectMembers wraps the stored Provider with DoubleCheck.lazy and
 * passes the result to the static setter, which can also be called on its own.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightPassengerEditorFragment_MembersInjector implements MembersInjector<FlightPassengerEditorFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightPassengerEditorFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightPassengerEditorFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightPassengerEditorFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightPassengerEditorFragment instance) {
    // A new Lazy is built for each fragment injected. The factory is fetched only on that
    // fragment's first get(), and later get() calls return the same object.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightPassengerEditorFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
