/*
 * Supplies CabRideDataManager instances to Dagger from nine providers. They cover remote config,
 * location, event-manager config, the ride repository contract, a clipboard helper, analytics,
 * credit and profile data managers, and crash logging. The constructor only stores the providers.
 * get() resolves each one in a fixed order and passes the results by position to a new
 * CabRideDataManager. The profile dependency has the same CabProfileDataManager type that the
 * profile factory in this document constructs.
 */
package cab.snapp.core.data.data_managers.ride;

import cab.snapp.core.config.EventManagerConfig;
import cab.snapp.core.data.data_managers.CabRideRepositoryContract;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoCreditDataManager;
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager;
import cab.snapp.core.helper.ClipboardManagerHelper;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.snapp.report.analytics.Analytics;
import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CabRideDataManager_Factory implements Factory<CabRideDataManager> {
  public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  /**
   * The field is named as a location data manager, but it provides a TallanoLocationManager.
   */
  public final Provider<TallanoLocationManager> tallanoLocationDataManagerProvider;

  public final Provider<EventManagerConfig> tallanoEventManagerConfigProvider;

  /**
   * The repository is injected as the CabRideRepositoryContract interface type, so any binding of
   * that interface satisfies this dependency.
   */
  public final Provider<CabRideRepositoryContract> cabRideRepositoryProvider;

  public final Provider<ClipboardManagerHelper> clipboardManagerHelperProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Typed as TallanoCreditDataManager, not the CabCreditDataManager built by the credit factory.
   */
  public final Provider<TallanoCreditDataManager> creditDataManagerProvider;

  public final Provider<CabProfileDataManager> profileDataManagerProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  /**
   * The parameter order here must stay aligned with create() and with the call inside get(). Each
   * provider has a distinct generic type, so passing them to this constructor in the wrong order
   * fails to compile and cannot silently swap dependencies.
   */
  public CabRideDataManager_Factory(Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoLocationManager> tallanoLocationDataManagerProvider,
      Provider<EventManagerConfig> tallanoEventManagerConfigProvider,
      Provider<CabRideRepositoryContract> cabRideRepositoryProvider,
      Provider<ClipboardManagerHelper> clipboardManagerHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<TallanoCreditDataManager> creditDataManagerProvider,
      Provider<CabProfileDataManager> profileDataManagerProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    this.tallanoEventManagerConfigProvider = tallanoEventManagerConfigProvider;
    this.cabRideRepositoryProvider = cabRideRepositoryProvider;
    this.clipboardManagerHelperProvider = clipboardManagerHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditDataManagerProvider = creditDataManagerProvider;
    this.profileDataManagerProvider = profileDataManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CabRideDataManager get() {
    // Java evaluates arguments left to right, so each provider is resolved once per call in that
    // order. If a provider throws, construction stops before any later provider is touched.
    return new CabRideDataManager(tallanoConfigDataManagerProvider.get(), tallanoLocationDataManagerProvider.get(), tallanoEventManagerConfigProvider.get(), cabRideRepositoryProvider.get(), clipboardManagerHelperProvider.get(), analyticsProvider.get(), creditDataManagerProvider.get(), profileDataManagerProvider.get(), crashlyticsProvider.get());
  }

  public static Factory<CabRideDataManager> create(Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoLocationManager> tallanoLocationDataManagerProvider,
      Provider<EventManagerConfig> tallanoEventManagerConfigProvider,
      Provider<CabRideRepositoryContract> cabRideRepositoryProvider,
      Provider<ClipboardManagerHelper> clipboardManagerHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<TallanoCreditDataManager> creditDataManagerProvider,
      Provider<CabProfileDataManager> profileDataManagerProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    // Static entry point that does the same as the constructor. It forwards all nine providers
    // unchanged and returns the result typed only as a Factory.
    return new CabRideDataManager_Factory(tallanoConfigDataManagerProvider, tallanoLocationDataManagerProvider, tallanoEventManagerConfigProvider, cabRideRepositoryProvider, clipboardManagerHelperProvider, analyticsProvider, creditDataManagerProvider, profileDataManagerProvider, crashlyticsProvider);
  }
}
