/*
 * Sets a ViewModelProviderFactory on DomesticCancellationFragment straight away at injection time.
 * create keeps the Provider, and injectMembers resolves it at once and passes the result to
 * injectViewModelProviderFactory, which writes the fragment's viewModelProviderFactory field.
 * Unlike the Lazy-based injectors for the other fragments here, the factory already exists by the
 * time injection returns.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.open_pwa;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DomesticCancellationFragment_MembersInjector implements MembersInjector<DomesticCancellationFragment> {
   public final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

   public DomesticCancellationFragment_MembersInjector(
       Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
      this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
   }

   public static MembersInjector<DomesticCancellationFragment> create(
       Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
      return new DomesticCancellationFragment_MembersInjector(viewModelProviderFactoryProvider);
   }

  @Override
   public void injectMembers(DomesticCancellationFragment instance) {
      // get is called during injection, so any error in building the factory appears here rather
      // than on first use, and each injectMembers call may receive a separate instance.
      injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
   }

  public static void injectViewModelProviderFactory(DomesticCancellationFragment instance,
       ViewModelProviderFactory viewModelProviderFactory) {
      // Plain field write; the field must be reachable from this package, and it is replaced each
      // time injection runs.
      instance.viewModelProviderFactory = viewModelProviderFactory;
   }
}
