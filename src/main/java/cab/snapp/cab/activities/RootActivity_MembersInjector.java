/*
 * Fills seven fields of a RootActivity that already exists. Each provider is stored at
 * construction and queried only when injectMembers runs, once per field per call, in the fixed
 * order of that method. The static setters write the activity's fields directly, so those fields
 * must stay accessible from this package and keep the names and types the setters assign. Each
 * setter can also be called on its own to fill a single field without a provider.
 */
package cab.snapp.cab.activities;

import cab.snapp.cab.deeplink.CabDeepLinkHelper;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.snapp.core.helper.MapModuleWrapper;
import cab.tallano.core.navigation.TallanoNavigator;
import cab.tallano.mapmodule.MapModule;
import crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  public final Provider<MapModule> mapModuleProvider;

  public final Provider<CabDeepLinkHelper> cabDeepLinkHelperProvider;

  public final Provider<TallanoNavigator> tallanoNavigatorProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public final Provider<MapModuleWrapper> mapModuleWrapperProvider;

  public RootActivity_MembersInjector(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<MapModule> mapModuleProvider,
      Provider<CabDeepLinkHelper> cabDeepLinkHelperProvider,
      Provider<TallanoNavigator> tallanoNavigatorProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<MapModuleWrapper> mapModuleWrapperProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.mapModuleProvider = mapModuleProvider;
    this.cabDeepLinkHelperProvider = cabDeepLinkHelperProvider;
    this.tallanoNavigatorProvider = tallanoNavigatorProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.mapModuleWrapperProvider = mapModuleWrapperProvider;
  }

  public static MembersInjector<RootActivity> create(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<MapModule> mapModuleProvider,
      Provider<CabDeepLinkHelper> cabDeepLinkHelperProvider,
      Provider<TallanoNavigator> tallanoNavigatorProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<MapModuleWrapper> mapModuleWrapperProvider) {
    // Arguments are passed by position in the constructor's order, and since each Provider carries
    // a different type, a swapped pair fails to compile rather than filling the wrong field.
    return new RootActivity_MembersInjector(tallanoConfigDataManagerProvider, tallanoRideDataManagerProvider, mapModuleProvider, cabDeepLinkHelperProvider, tallanoNavigatorProvider, crashlyticsProvider, mapModuleWrapperProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // Fields are set one at a time in this order, so if a provider throws, the fields set earlier
    // stay assigned and the later ones keep their previous values.
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
    injectCabDeepLinkHelper(instance, cabDeepLinkHelperProvider.get());
    injectTallanoNavigator(instance, tallanoNavigatorProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectMapModuleWrapper(instance, mapModuleWrapperProvider.get());
  }

  public static void injectTallanoConfigDataManager(RootActivity instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectTallanoRideDataManager(RootActivity instance,
      TallanoRideDataManager tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  /**
   * MapModule and MapModuleWrapper come from separate providers into separate fields, so nothing
   * here ensures the wrapper holds the same MapModule instance.
   */
  public static void injectMapModule(RootActivity instance, MapModule mapModule) {
    instance.mapModule = mapModule;
  }

  public static void injectCabDeepLinkHelper(RootActivity instance,
      CabDeepLinkHelper cabDeepLinkHelper) {
    instance.cabDeepLinkHelper = cabDeepLinkHelper;
  }

  public static void injectTallanoNavigator(RootActivity instance, TallanoNavigator tallanoNavigator) {
    instance.tallanoNavigator = tallanoNavigator;
  }

  /**
   * Like the other setters this is public and static, so a caller can assign the crash logger
   * directly without going through injectMembers.
   */
  public static void injectCrashlytics(RootActivity instance, CrashlyticsLogger crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectMapModuleWrapper(RootActivity instance,
      MapModuleWrapper mapModuleWrapper) {
    instance.mapModuleWrapper = mapModuleWrapper;
  }
}
