/*
 * Builds a SuperAppDeeplinkManager for Dagger from three dependencies: the services data manager,
 * the super-app data manager and the crash logger. The constructor and create only store the
 * providers. Nothing is resolved until get runs, and each get call asks all three providers again
 * and constructs a new manager. Whether callers end up sharing one instance therefore depends on
 * the providers handed in, not on this class.
 */
package cab.snapp.superapp.deeplink;

import crashlytics.CrashlyticsLogger;
import cab.snapp.superapp.data.SuperAppDataManager;
import cab.tallano.superapp.data.SuperAppServicesDataManager;
import cab.tallano.superapp.deeplink.SuperAppDeeplinkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAppDeeplinkManager_Factory implements Factory<SuperAppDeeplinkManager> {
  /**
   * Each provider field is final and is read on every get call, so swapping a dependency means
   * building a new factory.
   */
  public final Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider;

  public final Provider<SuperAppDataManager> superAppDataManagerProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public SuperAppDeeplinkManager_Factory(
      Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    this.superAppServicesDataManagerProvider = superAppServicesDataManagerProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public SuperAppDeeplinkManager get() {
    // Arguments must stay in the constructor's order: services data manager, data manager, then
    // CrashlyticsLogger.
    return new SuperAppDeeplinkManager(superAppServicesDataManagerProvider.get(), superAppDataManagerProvider.get(), crashlyticsProvider.get());
  }

  /**
   * Static entry point that returns the instance typed as Factory, so callers see only get. It
   * does nothing beyond calling the constructor.
   */
  public static Factory<SuperAppDeeplinkManager> create(
      Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    return new SuperAppDeeplinkManager_Factory(superAppServicesDataManagerProvider, superAppDataManagerProvider, crashlyticsProvider);
  }
}
