/*
 * Sets the ViewModelProviderFactory field on a DomesticDownloadTicketFragment through Dagger
 * member injection. injectMembers takes a factory from the held Provider and hands it to the
 * static setter, which writes the fragment's field directly.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DomesticDownloadTicketFragment_MembersInjector implements MembersInjector<DomesticDownloadTicketFragment> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public DomesticDownloadTicketFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<DomesticDownloadTicketFragment> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new DomesticDownloadTicketFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DomesticDownloadTicketFragment instance) {
    // get() runs once for each injectMembers call, and the provider decides whether the same
    // factory comes back each time.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(DomesticDownloadTicketFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // The field is assigned directly, so it cannot be private in the fragment, and a null factory
    // is stored without any check.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
