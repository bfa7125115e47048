/*
 * Dagger factory that builds VpnNotificationAnalytics: get pulls an AnalyticsReporter from the
 * stored provider and hands it to HealthCheckModule's provider method, which must not return null.
 */
package app.di.healthcheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import analytics.AnalyticsReporter;

import cab.tallano.health_check.analytics.VpnNotificationAnalytics;

import javax.inject.Provider;

public final class HealthCheckAnalyticsFactory implements Factory<VpnNotificationAnalytics> {
  public final Provider<AnalyticsReporter> moduleProvider;

  public HealthCheckAnalyticsFactory(Provider<AnalyticsReporter> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public VpnNotificationAnalytics get() {
    // Nothing is cached; each call asks the provider again and runs the module method again.
    return provideHealthCheckNotificationAnalytics(moduleProvider.get());
  }

  public static HealthCheckAnalyticsFactory create(Provider<AnalyticsReporter> moduleProvider) {
    return new HealthCheckAnalyticsFactory(moduleProvider);
  }

  public static VpnNotificationAnalytics provideHealthCheckNotificationAnalytics(AnalyticsReporter analyticsReporter) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(HealthCheckModule.provideHealthCheckNotificationAnalytics(analyticsReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
