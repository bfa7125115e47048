/*
 * Dagger members injector that sets three fields on an IxsaDexDetailInteractor that already
 * exists: the analytics reporter, the safety data manager and the locale manager. injectMembers
 * asks each provider for a value on every call and assigns it through a static helper, in the
 * order analytics, safety data, locale. This AnalyticsReporter comes from the analytics package,
 * not the app.analytics one that MultiLazyFactory builds.
 */
package ixsadex;

import analytics.AnalyticsReporter;
import dagger.MembersInjector;
import locale.LocaleManager;
import safety.api.SafetyDataManager;

import javax.inject.Provider;

public final class IxsaDexInjector implements MembersInjector<IxsaDexDetailInteractor> {
  public final Provider<AnalyticsReporter> analyticsProvider;

  public final Provider<SafetyDataManager> safetyDataManagerProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public IxsaDexInjector(
      Provider<AnalyticsReporter> analyticsProvider,
      Provider<SafetyDataManager> safetyDataManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.safetyDataManagerProvider = safetyDataManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public void injectMembers(IxsaDexDetailInteractor instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectSafetyDataManager(instance, safetyDataManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<IxsaDexDetailInteractor> create(
      Provider<AnalyticsReporter> analyticsProvider,
      Provider<SafetyDataManager> safetyDataManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new IxsaDexInjector(analyticsProvider, safetyDataManagerProvider,
        localeManagerProvider);
  }

  /**
   * Each static helper writes one field directly and replaces any earlier value. Code that already
   * holds the dependency can call it on its own.
   */
  public static void injectAnalytics(IxsaDexDetailInteractor instance,
      AnalyticsReporter analytics) {
    instance.analytics = analytics;
  }

  public static void injectSafetyDataManager(IxsaDexDetailInteractor instance,
      SafetyDataManager safetyDataManager) {
    instance.safetyDataManager = safetyDataManager;
  }

  public static void injectLocaleManager(IxsaDexDetailInteractor instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
