/*
 * Creates SideMenuHostViewModel objects for Dagger with a MainDataProvider drawn from the held
 * Provider. get() calls provideInstance, which resolves the Provider and constructs a new view
 * model each time; newSideMenuHostViewModel constructs one from a MainDataProvider passed in
 * directly.
 */
package com.fenmetor.hotel_module.units.usermenu;

import com.fenmetor.hotel_module.MainDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideMenuHostViewModel_Factory implements Factory<SideMenuHostViewModel> {
  private final Provider<MainDataProvider> mainDataProvider;

  public SideMenuHostViewModel_Factory(Provider<MainDataProvider> mainDataProvider) {
    this.mainDataProvider = mainDataProvider;
  }

  @Override
  public SideMenuHostViewModel get() {
    return provideInstance(mainDataProvider);
  }

  public static SideMenuHostViewModel provideInstance(
      Provider<MainDataProvider> mainDataProvider) {
    return new SideMenuHostViewModel(mainDataProvider.get());
  }

  public static SideMenuHostViewModel_Factory create(
      Provider<MainDataProvider> mainDataProvider) {
    return new SideMenuHostViewModel_Factory(mainDataProvider);
  }

  /**
   * No Provider is involved here, so the caller controls which MainDataProvider the view model
   * receives.
   */
  public static SideMenuHostViewModel newSideMenuHostViewModel(MainDataProvider mainDataProvider) {
    return new SideMenuHostViewModel(mainDataProvider);
  }
}
