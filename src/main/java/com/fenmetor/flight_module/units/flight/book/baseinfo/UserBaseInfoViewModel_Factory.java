/*
 * Dagger factory for the contact step's view model: get() builds a new UserBaseInfoViewModel on
 * every call over the UserInfoDataProvider that dataProviderProvider gives. Instances made here
 * never share their e-mail and phone fields. newUserBaseInfoViewModel builds one from a data
 * provider already in hand.
 */
package com.fenmetor.flight_module.units.flight.book.baseinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBaseInfoViewModel_Factory implements Factory<UserBaseInfoViewModel> {
  public final Provider<UserInfoDataProvider> dataProviderProvider;

  public UserBaseInfoViewModel_Factory(Provider<UserInfoDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public UserBaseInfoViewModel get() {
    return provideInstance(dataProviderProvider);
  }

  public static UserBaseInfoViewModel_Factory create(Provider<UserInfoDataProvider> dataProviderProvider) {
    return new UserBaseInfoViewModel_Factory(dataProviderProvider);
  }

  public static UserBaseInfoViewModel newUserBaseInfoViewModel(UserInfoDataProvider dataProvider) {
    return new UserBaseInfoViewModel(dataProvider);
  }

  public static UserBaseInfoViewModel provideInstance(Provider<UserInfoDataProvider> dataProviderProvider) {
    return new UserBaseInfoViewModel(dataProviderProvider.get());
  }
}
