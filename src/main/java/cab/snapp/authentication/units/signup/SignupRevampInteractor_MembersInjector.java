/*
 * Dagger members injector for SignupRevampInteractor. It holds one provider for each of the
 * interactor's four injected fields. injectMembers asks each provider for a value and writes it
 * into the matching public field through the static inject methods. The static create factory
 * builds an injector from the four providers, and the per-field methods let a caller set a single
 * field without one.
 */
package cab.snapp.authentication.units.signup;

import locale.LocaleManager;
import cab.tallano.core.infra.network.SnappDataLayer;
import analytics.AnalyticsReporter;
import crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupRevampInteractor_MembersInjector implements MembersInjector<SignupRevampInteractor> {
  public final Provider<SnappDataLayer> tallanoDataLayerProvider;

  public final Provider<AnalyticsReporter> analyticsProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public SignupRevampInteractor_MembersInjector(Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<AnalyticsReporter> analyticsProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<SignupRevampInteractor> create(
      Provider<SnappDataLayer> tallanoDataLayerProvider, Provider<AnalyticsReporter> analyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    return new SignupRevampInteractor_MembersInjector(tallanoDataLayerProvider, analyticsProvider, localeManagerProvider, crashlyticsProvider);
  }

  @Override
  public void injectMembers(SignupRevampInteractor instance) {
    // The providers are queried on every call, in field order. Each injectMembers call therefore
    // takes whatever instances the providers return at that moment.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  /**
   * Static, so this one field can be set without building an injector. It is a plain field
   * assignment.
   */
  public static void injectTallanoDataLayer(SignupRevampInteractor instance,
      SnappDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectAnalytics(SignupRevampInteractor instance, AnalyticsReporter analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocaleManager(SignupRevampInteractor instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectCrashlytics(SignupRevampInteractor instance, CrashlyticsLogger crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
