/*
 * Injects a FlightPaymentInfoFragment's viewModelProvider field with a Lazy built from the stored
 * ViewModelProviderFactory Provider. injectMembers does the wrapping, and the static setter only
 * writes the field.
 */
package com.fenmetor.flight_module.units.flight.book.payment;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightPaymentInfoFragment_MembersInjector implements MembersInjector<FlightPaymentInfoFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public FlightPaymentInfoFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlightPaymentInfoFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new FlightPaymentInfoFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlightPaymentInfoFragment instance) {
    // A new Lazy is made for each fragment. The factory lookup is deferred until the fragment
    // first calls get() and is then reused.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(FlightPaymentInfoFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
