/*
 * Sets the injectable fields of a BaseApplication instance from eleven Providers handed in at
 * construction. injectMembers asks each Provider for a value in a fixed order. It passes each
 * value to a matching static setter, which writes one field directly. Those setters can also be
 * called alone to set a single field. The Providers sit in final fields, so one injector can fill
 * any number of instances, each with whatever its Providers return at that moment.
 */
package cab.snapp.passenger;

import cab.snapp.authenticator.TallanoAccountManager;
import cab.snapp.cab.CabApplication;
import cab.snapp.core.CoreFeatureApp;
import cab.snapp.core.infra.feature_application.FeatureAppManager;
import cab.snapp.core.infra.network.NetworkModules;
import cab.snapp.fintech.FintechApplication;
import cab.snapp.map.MapApplication;
import cab.snapp.report.analytics.Analytics;
import cab.snapp.snappSharePrefModule.SharedPreferencesManager;
import cab.snapp.superapp.SuperApplication;

import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * One Provider per injected field. Provider.get is called only inside injectMembers, so nothing
   * is resolved while the injector is being built.
   */
  public final Provider<NetworkModules> networkModulesProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<PushNotificationCallbacks> pushNotificationCallbacksProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<FeatureAppManager> featureAppManagerProvider;

  public final Provider<CabApplication> cabApplicationProvider;

  public final Provider<SuperApplication> superApplicationProvider;

  public final Provider<MapApplication> mapApplicationProvider;

  public final Provider<FintechApplication> fintechApplicationProvider;

  public final Provider<CoreFeatureApp> coreFeatureAppProvider;

  public final Provider<TallanoAccountManager> accountManagerProvider;

  /**
   * Stores the Providers as given and checks none of them. A null one fails only later, when
   * injectMembers calls get on it.
   */
  public BaseApplication_MembersInjector(
      Provider<NetworkModules> networkModulesProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PushNotificationCallbacks> pushNotificationCallbacksProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureAppManager> featureAppManagerProvider,
      Provider<CabApplication> cabApplicationProvider,
      Provider<SuperApplication> superApplicationProvider,
      Provider<MapApplication> mapApplicationProvider,
      Provider<FintechApplication> fintechApplicationProvider,
      Provider<CoreFeatureApp> coreFeatureAppProvider,
      Provider<TallanoAccountManager> accountManagerProvider) {
    this.networkModulesProvider = networkModulesProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.pushNotificationCallbacksProvider = pushNotificationCallbacksProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureAppManagerProvider = featureAppManagerProvider;
    this.cabApplicationProvider = cabApplicationProvider;
    this.superApplicationProvider = superApplicationProvider;
    this.mapApplicationProvider = mapApplicationProvider;
    this.fintechApplicationProvider = fintechApplicationProvider;
    this.coreFeatureAppProvider = coreFeatureAppProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. It returns the injector typed
   * as MembersInjector<BaseApplication>, so callers see only injectMembers.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<NetworkModules> networkModulesProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PushNotificationCallbacks> pushNotificationCallbacksProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureAppManager> featureAppManagerProvider,
      Provider<CabApplication> cabApplicationProvider,
      Provider<SuperApplication> superApplicationProvider,
      Provider<MapApplication> mapApplicationProvider,
      Provider<FintechApplication> fintechApplicationProvider,
      Provider<CoreFeatureApp> coreFeatureAppProvider,
      Provider<TallanoAccountManager> accountManagerProvider) {
    return new BaseApplication_MembersInjector(networkModulesProvider, sharedPreferencesManagerProvider, pushNotificationCallbacksProvider, analyticsProvider, featureAppManagerProvider, cabApplicationProvider, superApplicationProvider, mapApplicationProvider, fintechApplicationProvider, coreFeatureAppProvider, accountManagerProvider);
  }

  /**
   * Fills all eleven fields in declaration order, network modules first and account manager last.
   * If any Provider.get throws, the fields after it stay as they were while the earlier ones keep
   * their new values.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    // Each call resolves its Provider again, so calling injectMembers twice on one instance
    // overwrites every field with what each Provider returns then.
    injectNetworkModules(instance, networkModulesProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectPushNotificationCallbacks(instance, pushNotificationCallbacksProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureAppManager(instance, featureAppManagerProvider.get());
    // The cab, super, map, fintech and core feature objects are only stored as fields here;
    // nothing in this class calls them.
    injectCabApplication(instance, cabApplicationProvider.get());
    injectSuperApplication(instance, superApplicationProvider.get());
    injectMapApplication(instance, mapApplicationProvider.get());
    injectFintechApplication(instance, fintechApplicationProvider.get());
    injectCoreFeatureApp(instance, coreFeatureAppProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Writes the field directly, so BaseApplication must keep it non-private and reachable from this
   * package. A null argument is stored as is.
   */
  public static void injectNetworkModules(BaseApplication instance, NetworkModules networkModules) {
    instance.networkModules = networkModules;
  }

  public static void injectSharedPreferencesManager(BaseApplication instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectPushNotificationCallbacks(BaseApplication instance,
      PushNotificationCallbacks pushNotificationCallbacks) {
    instance.pushNotificationCallbacks = pushNotificationCallbacks;
  }

  public static void injectAnalytics(BaseApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatureAppManager(BaseApplication instance,
      FeatureAppManager featureAppManager) {
    instance.featureAppManager = featureAppManager;
  }

  public static void injectCabApplication(BaseApplication instance,
      CabApplication cabApplication) {
    instance.cabApplication = cabApplication;
  }

  public static void injectSuperApplication(BaseApplication instance,
      SuperApplication superApplication) {
    instance.superApplication = superApplication;
  }

  public static void injectMapApplication(BaseApplication instance,
      MapApplication mapApplication) {
    instance.mapApplication = mapApplication;
  }

  public static void injectFintechApplication(BaseApplication instance,
      FintechApplication fintechApplication) {
    instance.fintechApplication = fintechApplication;
  }

  /**
   * These static setters let a caller set one field without resolving the other ten Providers.
   */
  public static void injectCoreFeatureApp(BaseApplication instance, CoreFeatureApp coreFeatureApp) {
    instance.coreFeatureApp = coreFeatureApp;
  }

  /**
   * Last in the injectMembers order, so once injectMembers returns normally all ten other fields
   * were set before this one.
   */
  public static void injectAccountManager(BaseApplication instance,
      TallanoAccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
