/*
 * Gives a SideMenuHostFragment its factory using the Dagger MembersInjector contract; here the
 * target field is named viewModelFactory. injectMembers pulls one ViewModelProviderFactory from
 * the Provider per call and hands it to the static injectViewModelFactory for the assignment.
 */
package com.fenmetor.hotel_module.units.usermenu;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideMenuHostFragment_MembersInjector implements MembersInjector<SideMenuHostFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public SideMenuHostFragment_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SideMenuHostFragment> create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new SideMenuHostFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SideMenuHostFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SideMenuHostFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    // Renaming or hiding viewModelFactory in SideMenuHostFragment requires changing this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
