/*
 * Dagger members injector for an existing ActiveVouchersInteractor that sets its
 * ActiveVouchersDataManager, AnalyticsReporter and RemoteConfig fields. injectMembers calls the
 * three providers' get in that order and assigns each result through a static inject method that
 * writes the field directly. Those fields must therefore be reachable from this package. Each
 * static method can also be called on its own to set a single field.
 */
package voucher2;

import analytics.AnalyticsReporter;
import app.vouchers.data.ActiveVouchersDataManager;
import config.RemoteConfig;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class VouchersMembersInjector implements MembersInjector<ActiveVouchersInteractor> {
  public final Provider<ActiveVouchersDataManager> activeVouchersDataManagerProvider;

  public final Provider<AnalyticsReporter> analyticsProvider;

  public final Provider<RemoteConfig> configDataManagerProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public VouchersMembersInjector(
      Provider<ActiveVouchersDataManager> activeVouchersDataManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider,
      Provider<RemoteConfig> configDataManagerProvider) {
    this.activeVouchersDataManagerProvider = activeVouchersDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configDataManagerProvider = configDataManagerProvider;
  }

  public static MembersInjector<ActiveVouchersInteractor> create(
      Provider<ActiveVouchersDataManager> activeVouchersDataManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider,
      Provider<RemoteConfig> configDataManagerProvider) {
    return new VouchersMembersInjector(activeVouchersDataManagerProvider, analyticsProvider, configDataManagerProvider);
  }

  @Override
  public void injectMembers(ActiveVouchersInteractor instance) {
    // There are no null checks: a provider that returns null leaves that field null, and a
    // throwing provider stops injection with the earlier fields already set.
    injectActiveVouchersDataManager(instance, activeVouchersDataManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConfigDataManager(instance, configDataManagerProvider.get());
  }

  public static void injectActiveVouchersDataManager(ActiveVouchersInteractor instance,
      ActiveVouchersDataManager activeVouchersDataManager) {
    instance.activeVouchersDataManager = activeVouchersDataManager;
  }

  public static void injectAnalytics(ActiveVouchersInteractor instance, AnalyticsReporter analytics) {
    instance.analytics = analytics;
  }

  public static void injectConfigDataManager(ActiveVouchersInteractor instance,
      RemoteConfig configDataManager) {
    instance.configDataManager = configDataManager;
  }
}
