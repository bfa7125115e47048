/*
 * Wires a lazily resolved ViewModelProviderFactory into CitySearchFragment. create holds the
 * Provider. injectMembers wraps it with DoubleCheck.lazy and sends it to the static
 * injectViewModelProvider. That method assigns the fragment's viewModelProvider field and can be
 * called directly when the Lazy already exists.
 */
package com.fenmetor.flight_module.units.flight.home.city_search;

import com.fenmetor.flight_module.utils.ViewModelProviderFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CitySearchFragment_MembersInjector implements MembersInjector<CitySearchFragment> {
  public final Provider<ViewModelProviderFactory> viewModelProvider;

  public CitySearchFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CitySearchFragment> create(
      Provider<ViewModelProviderFactory> viewModelProvider) {
    return new CitySearchFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CitySearchFragment instance) {
    // Provider.get is not called here, so building the factory, and any error it raises, is put
    // off until the fragment first reads the Lazy.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModelProvider(CitySearchFragment instance,
      Lazy<ViewModelProviderFactory> viewModelProvider) {
    // Direct field write with no checks; the field must stay non-private for this to compile.
    instance.viewModelProvider = viewModelProvider;
  }
}
