/*
 * Dagger factory for UserInfoDataProvider: each get() asks dataRepositoryProvider for the domestic
 * repository, which FlightModule binds to DomesticFlightDataRepositoryImp. It wraps that
 * repository in a new provider whose getCustomerInfo suspends on getCustomerCompleteInfo. create()
 * makes the factory; newUserInfoDataProvider skips the Provider when a repository is already in
 * hand.
 */
package com.fenmetor.flight_module.units.flight.book.baseinfo;

import com.fenmetor.flight_module.data.DomesticFlightDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoDataProvider_Factory implements Factory<UserInfoDataProvider> {
  public final Provider<DomesticFlightDataRepository> dataRepositoryProvider;

  public UserInfoDataProvider_Factory(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public UserInfoDataProvider get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static UserInfoDataProvider_Factory create(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new UserInfoDataProvider_Factory(dataRepositoryProvider);
  }

  public static UserInfoDataProvider newUserInfoDataProvider(DomesticFlightDataRepository dataRepository) {
    return new UserInfoDataProvider(dataRepository);
  }

  public static UserInfoDataProvider provideInstance(Provider<DomesticFlightDataRepository> dataRepositoryProvider) {
    return new UserInfoDataProvider(dataRepositoryProvider.get());
  }
}
