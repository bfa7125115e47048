/*
 * Dagger factory that builds ObvoToOptionsFactory from a remote config, a location service, an
 * auth manager and a locale manager. The constructor and create take these providers in that
 * order. get resolves them in the same order and hands the results to newInstance.
 */
package app.obvoto;

import dagger.internal.Factory;

import app.account.auth.AuthManager;

import cab.snapp.core.infra.location.LocationService;

import config.RemoteConfig;

import javax.inject.Provider;

import locale.LocaleManager;

/**
 * Creates a new ObvoToOptionsFactory from four providers on each get.
 */
public final class LocationFactory
  implements Factory<ObvoToOptionsFactory>
{
  public final Provider<LocaleManager> config;
  public final Provider<RemoteConfig> dataManager;
  public final Provider<LocationService> locationProvider;
  public final Provider<AuthManager> preferences;
  
  /**
   * Parameters map to fields by position: the first goes to dataManager, the second to
   * locationProvider, the third to preferences and the fourth to config. Each has a distinct type,
   * so a wrong order fails to compile.
   */
  public LocationFactory(Provider<RemoteConfig> paramProvider1, Provider<LocationService> paramProvider2, Provider<AuthManager> paramProvider3, Provider<LocaleManager> paramProvider4)
  {
    this.dataManager = paramProvider1;
    this.locationProvider = paramProvider2;
    this.preferences = paramProvider3;
    this.config = paramProvider4;
  }
  
  public static LocationFactory create(Provider<RemoteConfig> paramProvider1, Provider<LocationService> paramProvider2, Provider<AuthManager> paramProvider3, Provider<LocaleManager> paramProvider4)
  {
    return new LocationFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public static ObvoToOptionsFactory newInstance(RemoteConfig paramRemoteConfig, LocationService paramLocationService, AuthManager paramAuthManager, LocaleManager paramLocaleManager)
  {
    return new ObvoToOptionsFactory(paramRemoteConfig, paramLocationService, paramAuthManager, paramLocaleManager);
  }
  
  public ObvoToOptionsFactory get()
  {
    // Each call takes values from all four providers, so whether instances are shared depends on
    // how those providers are scoped.
    return newInstance(this.dataManager.get(), this.locationProvider.get(), this.preferences.get(), this.config.get());
  }
}
