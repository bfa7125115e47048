/*
 * Fills the three field dependencies of a BrineTorInteractor that already exists, taking each
 * value from its provider. injectMembers fetches the illustration API, then the safety data
 * manager, then the analytics reporter, and hands each to a static setter that writes one field.
 * The static setters can also be called alone to set a single field without any provider.
 */
package brinetor;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.AnalyticsReporter;
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor;
import illustration.IllustrationApi;
import safety.api.SafetyDataManager;

/**
 * Sets the three field-injected dependencies of BrineTorInteractor after the instance
 * has been constructed.
 */
public final class TrustedContactMembersInjector
    implements MembersInjector<BrineTorInteractor> {
  public final Provider<IllustrationApi> illustrationApiProvider;

  public final Provider<SafetyDataManager> safetyDataManagerProvider;

  public final Provider<AnalyticsReporter> analyticsProvider;

  public TrustedContactMembersInjector(Provider<IllustrationApi> illustrationApiProvider,
      Provider<SafetyDataManager> safetyDataManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider) {
    this.illustrationApiProvider = illustrationApiProvider;
    this.safetyDataManagerProvider = safetyDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Gives the same result as calling the constructor; the providers are stored but not queried, so
   * nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<BrineTorInteractor> create(
      Provider<IllustrationApi> illustrationApiProvider,
      Provider<SafetyDataManager> safetyDataManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider) {
    return new TrustedContactMembersInjector(illustrationApiProvider, safetyDataManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BrineTorInteractor instance) {
    // Each call queries every provider again, so repeated injection may receive new instances. If
    // a get() throws, the fields set by earlier lines stay set.
    injectIllustrationApi(instance, illustrationApiProvider.get());
    injectSafetyDataManager(instance, safetyDataManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectIllustrationApi(BrineTorInteractor instance,
      IllustrationApi illustrationApi) {
    instance.illustrationApi = illustrationApi;
  }

  public static void injectSafetyDataManager(BrineTorInteractor instance,
      SafetyDataManager safetyDataManager) {
    instance.safetyDataManager = safetyDataManager;
  }

  public static void injectAnalytics(BrineTorInteractor instance,
      AnalyticsReporter analytics) {
    instance.analytics = analytics;
  }
}
