/*
 * Fills two fields of a FlightAfterPaymentFragment from one ViewModelProviderFactory Provider.
 * viewModelProvider receives a Lazy wrapper, and viewModelProviderFactory receives a factory
 * resolved immediately. Each field has its own static setter, and injectMembers calls both in
 * turn.
 */
package com.fenmetor.flight_module.units.flight.book.payment.after;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlightAfterPaymentFragment_MembersInjector implements MembersInjector<FlightAfterPaymentFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProviderFactoryAndViewModelProvider;

  public FlightAfterPaymentFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryAndViewModelProvider) {
    this.viewModelProviderFactoryAndViewModelProvider = viewModelProviderFactoryAndViewModelProvider;
  }

  public static MembersInjector<FlightAfterPaymentFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryAndViewModelProvider) {
    return new FlightAfterPaymentFragment_MembersInjector(viewModelProviderFactoryAndViewModelProvider);
  }

  @Override
  public void injectMembers(FlightAfterPaymentFragment instance) {
    // This field is resolved only when the fragment first calls get() on the Lazy.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProviderFactoryAndViewModelProvider));
    // This get() runs during injection, unlike the Lazy above. Whether this factory is the same
    // object the Lazy later returns depends on how the Provider is scoped.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryAndViewModelProvider.get());
  }

  public static void injectViewModelProvider(FlightAfterPaymentFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModelProviderFactory(FlightAfterPaymentFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
