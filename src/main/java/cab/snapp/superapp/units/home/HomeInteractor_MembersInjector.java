/*
 * Fills twelve dependencies into an existing HomeInteractor for Dagger. Construction only stores
 * one provider per dependency. injectMembers then resolves each provider once and hands the value
 * to a matching static setter, which writes it straight into a HomeInteractor field. The static
 * setters can also be called on their own to set a single field without touching the rest. Because
 * fields are assigned directly, HomeInteractor must keep them reachable from this package, with
 * these exact names and types.
 */
package cab.snapp.superapp.units.home;

import cab.snapp.core.data.data_managers.ride.contract.SuperRideContract;
import locale.LocaleManager;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.tallano.core.navigation.TallanoNavigator;
import crashlytics.CrashlyticsLogger;
import cab.snapp.smapp.SmappModule;
import cab.snapp.superapp.data.SuperAppDataManager;
import cab.tallano.superapp.data.SuperAppDynamicCardsDataManager;
import cab.tallano.superapp.data.SuperAppHomeDataManager;
import cab.snapp.superapp.data.SuperAppPwaConfig;
import cab.tallano.superapp.data.SuperAppServicesDataManager;
import cab.tallano.superapp.deeplink.SuperAppDeeplinkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInteractor_MembersInjector implements MembersInjector<HomeInteractor> {
  /**
   * Twelve provider fields follow, one per injected field. Their order matches the constructor,
   * create and injectMembers.
   */
  public final Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider;

  public final Provider<SuperAppDataManager> superAppDataManagerProvider;

  public final Provider<SuperAppHomeDataManager> superAppHomeDataManagerProvider;

  public final Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardsDataManagerProvider;

  public final Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider;

  public final Provider<SmappModule> smappModuleProvider;

  public final Provider<SuperRideContract> superRideContractProvider;

  public final Provider<TallanoLocationManager> tallanoLocationDataManagerProvider;

  public final Provider<TallanoNavigator> tallanoNavigatorProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public final Provider<SuperAppPwaConfig> superAppPwaConfigProvider;

  /**
   * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile instead of injecting the wrong object.
   */
  public HomeInteractor_MembersInjector(
      Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<SuperAppHomeDataManager> superAppHomeDataManagerProvider,
      Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardsDataManagerProvider,
      Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider,
      Provider<SmappModule> smappModuleProvider,
      Provider<SuperRideContract> superRideContractProvider,
      Provider<TallanoLocationManager> tallanoLocationDataManagerProvider,
      Provider<TallanoNavigator> tallanoNavigatorProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<SuperAppPwaConfig> superAppPwaConfigProvider) {
    this.superAppDeeplinkManagerProvider = superAppDeeplinkManagerProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
    this.superAppHomeDataManagerProvider = superAppHomeDataManagerProvider;
    this.superAppDynamicCardsDataManagerProvider = superAppDynamicCardsDataManagerProvider;
    this.superAppServicesDataManagerProvider = superAppServicesDataManagerProvider;
    this.smappModuleProvider = smappModuleProvider;
    this.superRideContractProvider = superRideContractProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    this.tallanoNavigatorProvider = tallanoNavigatorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.superAppPwaConfigProvider = superAppPwaConfigProvider;
  }

  /**
   * Static route to the constructor, returned as MembersInjector so callers only see
   * injectMembers.
   */
  public static MembersInjector<HomeInteractor> create(
      Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<SuperAppHomeDataManager> superAppHomeDataManagerProvider,
      Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardsDataManagerProvider,
      Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider,
      Provider<SmappModule> smappModuleProvider,
      Provider<SuperRideContract> superRideContractProvider,
      Provider<TallanoLocationManager> tallanoLocationDataManagerProvider,
      Provider<TallanoNavigator> tallanoNavigatorProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<SuperAppPwaConfig> superAppPwaConfigProvider) {
    return new HomeInteractor_MembersInjector(superAppDeeplinkManagerProvider, superAppDataManagerProvider, superAppHomeDataManagerProvider, superAppDynamicCardsDataManagerProvider, superAppServicesDataManagerProvider, smappModuleProvider, superRideContractProvider, tallanoLocationDataManagerProvider, tallanoNavigatorProvider, localeManagerProvider, crashlyticsProvider, superAppPwaConfigProvider);
  }

  /**
   * Each provider is resolved exactly once per call, in field order. Calling this twice on the
   * same interactor reassigns every field with whatever the providers return at that moment. If a
   * provider's get throws, the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(HomeInteractor instance) {
    injectSuperAppDeeplinkManager(instance, superAppDeeplinkManagerProvider.get());
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    injectSuperAppHomeDataManager(instance, superAppHomeDataManagerProvider.get());
    injectSuperAppDynamicCardsDataManager(instance, superAppDynamicCardsDataManagerProvider.get());
    injectSuperAppServicesDataManager(instance, superAppServicesDataManagerProvider.get());
    injectSmappModule(instance, smappModuleProvider.get());
    injectSuperRideContract(instance, superRideContractProvider.get());
    injectTallanoLocationDataManager(instance, tallanoLocationDataManagerProvider.get());
    injectTallanoNavigator(instance, tallanoNavigatorProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectSuperAppPwaConfig(instance, superAppPwaConfigProvider.get());
  }

  /**
   * Like every setter below, this passes the argument through unchanged and overwrites any earlier
   * value. A null argument leaves the field null.
   */
  public static void injectCrashlytics(HomeInteractor instance, CrashlyticsLogger crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectLocaleManager(HomeInteractor instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectSmappModule(HomeInteractor instance, SmappModule smappModule) {
    instance.smappModule = smappModule;
  }

  /**
   * The field and setter names say data manager while the type is TallanoLocationManager. When
   * renaming, change the field, this setter and the provider field together.
   */
  public static void injectTallanoLocationDataManager(HomeInteractor instance,
      TallanoLocationManager tallanoLocationDataManager) {
    instance.tallanoLocationDataManager = tallanoLocationDataManager;
  }

  /**
   * Sets the navigator the interactor uses. It is the same type the deeplink strategy factory
   * pairs with the deeplink manager.
   */
  public static void injectTallanoNavigator(HomeInteractor instance,
      TallanoNavigator tallanoNavigator) {
    instance.tallanoNavigator = tallanoNavigator;
  }

  public static void injectSuperAppDataManager(HomeInteractor instance,
      SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }

  /**
   * Sets the same SuperAppDeeplinkManager type that SuperAppDeeplinkManager_Factory builds. Which
   * instance arrives depends on the provider given to this injector.
   */
  public static void injectSuperAppDeeplinkManager(HomeInteractor instance,
      SuperAppDeeplinkManager superAppDeeplinkManager) {
    instance.superAppDeeplinkManager = superAppDeeplinkManager;
  }

  public static void injectSuperAppDynamicCardsDataManager(HomeInteractor instance,
      SuperAppDynamicCardsDataManager superAppDynamicCardsDataManager) {
    instance.superAppDynamicCardsDataManager = superAppDynamicCardsDataManager;
  }

  public static void injectSuperAppHomeDataManager(HomeInteractor instance,
      SuperAppHomeDataManager superAppHomeDataManager) {
    instance.superAppHomeDataManager = superAppHomeDataManager;
  }

  /**
   * SuperAppPwaConfig is imported from cab.snapp.superapp.data, while the home, cards and services
   * managers come from cab.tallano.superapp.data. Check the imports when moving any of these
   * types.
   */
  public static void injectSuperAppPwaConfig(HomeInteractor instance,
      SuperAppPwaConfig superAppPwaConfig) {
    instance.superAppPwaConfig = superAppPwaConfig;
  }

  public static void injectSuperAppServicesDataManager(HomeInteractor instance,
      SuperAppServicesDataManager superAppServicesDataManager) {
    instance.superAppServicesDataManager = superAppServicesDataManager;
  }

  /**
   * Writes the ride contract, which is imported from the core data managers package rather than
   * from the super-app packages.
   */
  public static void injectSuperRideContract(HomeInteractor instance,
      SuperRideContract superRideContract) {
    instance.superRideContract = superRideContract;
  }
}
