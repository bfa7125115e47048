/*
 * Builds MainDataProvider for dependency injection. get and provideInstance pull a
 * DomesticFlightDataRepository from the provider on each call and wrap it in a new
 * MainDataProvider, so this factory caches nothing. newMainDataProvider builds one from a
 * repository the caller already holds.
 */
package com.fenmetor.flight_module;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDataProvider_Factory implements Factory<MainDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryProvider;

  public MainDataProvider_Factory(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public MainDataProvider get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static MainDataProvider_Factory create(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new MainDataProvider_Factory(dataRepositoryProvider);
  }

  public static MainDataProvider newMainDataProvider(DomesticFlightDataRepository dataRepository) {
    return new MainDataProvider(dataRepository);
  }

  public static MainDataProvider provideInstance(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new MainDataProvider(dataRepositoryProvider.get());
  }
}
