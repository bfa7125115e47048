/*
 * Fills an existing TripRulesFragment instead of constructing one. injectMembers takes a
 * ViewModelProviderFactory from the stored Provider and writes it straight into the fragment's
 * viewModelFactory field. That field must be visible to this class, since injectViewModelFactory
 * assigns it directly. Each injectMembers call asks the Provider again.
 */
package com.fenmetor.flight_module.units.flight.book.payment.rules;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripRulesFragment_MembersInjector implements MembersInjector<TripRulesFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public TripRulesFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TripRulesFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new TripRulesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TripRulesFragment instance) {
    injectViewModelFactory(instance, viewModelProvider.get());
  }

  public static void injectViewModelFactory(TripRulesFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
