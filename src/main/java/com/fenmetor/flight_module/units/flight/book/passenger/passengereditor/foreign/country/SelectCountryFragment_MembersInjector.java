/*
 * Gives a SelectCountryFragment its viewModelProvider field as a Lazy over the
 * ViewModelProviderFactory Provider held by this injector. injectMembers creates the wrapper, and
 * the static setter only assigns it.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SelectCountryFragment_MembersInjector implements MembersInjector<SelectCountryFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public SelectCountryFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectCountryFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new SelectCountryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SelectCountryFragment instance) {
    // DoubleCheck.lazy postpones Provider.get() until the fragment first reads the factory, then
    // keeps that result for this fragment's later reads.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(SelectCountryFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
