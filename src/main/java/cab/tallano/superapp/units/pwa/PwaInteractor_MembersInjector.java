/*
 * Fills the dependency fields of a PwaInteractor through Dagger's MembersInjector contract. The
 * constructor keeps seven Providers. On each call, injectMembers asks every Provider for a value
 * once and hands it to a matching static setter, which writes the field directly. The static
 * setters also work alone, so a caller can set a single field without any Provider. create is a
 * factory that builds the same object the constructor does.
 */
package cab.tallano.superapp.units.pwa;

import cab.tallano.authenticator.TallanoAccountManager;
import locale.LocaleManager;
import cab.snapp.core.infra.deeplink.DeepLinkHandler;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.tallano.report.analytics.Analytics;
import crashlytics.CrashlyticsLogger;
import cab.snapp.superapp.data.SuperAppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field; the Providers are fixed at construction and reused for
 * every instance passed to injectMembers.
 */
public final class PwaInteractor_MembersInjector implements MembersInjector<PwaInteractor> {
  public final Provider<TallanoLocationManager> locationDataManagerProvider;

  public final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

  public final Provider<SuperAppDataManager> superAppDataManagerProvider;

  public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public PwaInteractor_MembersInjector(
      Provider<TallanoLocationManager> locationDataManagerProvider,
      Provider<TallanoAccountManager> tallanoAccountManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.locationDataManagerProvider = locationDataManagerProvider;
    this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged, and in the same order, to the
   * constructor.
   */
  public static MembersInjector<PwaInteractor> create(
      Provider<TallanoLocationManager> locationDataManagerProvider,
      Provider<TallanoAccountManager> tallanoAccountManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new PwaInteractor_MembersInjector(locationDataManagerProvider, tallanoAccountManagerProvider, superAppDataManagerProvider, deepLinkHandlerProvider, analyticsProvider, crashlyticsProvider, localeManagerProvider);
  }

  /**
   * Each get() runs once per injected instance, so whether two interactors share a manager depends
   * on how each Provider is scoped, not on this class; nothing here checks for null, so a null
   * value is written into the field as it is.
   */
  @Override
  public void injectMembers(PwaInteractor instance) {
    injectLocationDataManager(instance, locationDataManagerProvider.get());
    injectTallanoAccountManager(instance, tallanoAccountManagerProvider.get());
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Writes the field directly, so PwaInteractor must keep these fields non-private and reachable
   * from this package; renaming or hiding one breaks the matching setter.
   */
  public static void injectLocationDataManager(PwaInteractor instance,
      TallanoLocationManager locationDataManager) {
    instance.locationDataManager = locationDataManager;
  }

  public static void injectTallanoAccountManager(PwaInteractor instance,
      TallanoAccountManager tallanoAccountManager) {
    instance.tallanoAccountManager = tallanoAccountManager;
  }

  public static void injectSuperAppDataManager(PwaInteractor instance,
      SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }

  public static void injectDeepLinkHandler(PwaInteractor instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectAnalytics(PwaInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The crashlytics field is filled from the CrashlyticsLogger Provider; each setter's name
   * follows the field it writes, not the type.
   */
  public static void injectCrashlytics(PwaInteractor instance, CrashlyticsLogger crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectLocaleManager(PwaInteractor instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
