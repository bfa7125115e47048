/*
 * Dagger factory that builds a FirebaseConfig from five providers. get() resolves the analytics,
 * report permissions, Firebase initializer and debug flag at once on each call. It wraps the
 * Crashlytics provider in a DoubleCheck lazy, so the logger is created only when the config first
 * asks for it and is then cached. create() builds the factory, and newInstance() builds a config
 * directly from values the caller already holds.
 */
package factory2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import analytics2.ReportSendingPermissions;
import analytics4.FirebaseInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;
import crashlytics.CrashlyticsLogger;
import dagger.Lazy;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<FirebaseConfig> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public final Provider<ReportSendingPermissions> dataSourceProvider;

  public final Provider<FirebaseInitializer> routerProvider;

  public final Provider<CrashlyticsLogger> presenterProvider;

  /**
   * This Boolean is unboxed when get() passes it to newInstance, so a null from this provider
   * throws NullPointerException.
   */
  public final Provider<Boolean> enabledProvider;

  public AnalyticsFactory(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ReportSendingPermissions> dataSourceProvider,
      Provider<FirebaseInitializer> routerProvider,
      Provider<CrashlyticsLogger> presenterProvider,
      Provider<Boolean> enabledProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public FirebaseConfig get() {
    // Arguments follow newInstance's order. routerProvider supplies the FirebaseInitializer and
    // presenterProvider the CrashlyticsLogger, whatever their names suggest.
    return newInstance(
        analyticsProvider.get(),
        dataSourceProvider.get(),
        routerProvider.get(),
        DoubleCheck.lazy(presenterProvider),
        enabledProvider.get());
  }

  public static AnalyticsFactory create(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ReportSendingPermissions> dataSourceProvider,
      Provider<FirebaseInitializer> routerProvider,
      Provider<CrashlyticsLogger> presenterProvider,
      Provider<Boolean> enabledProvider) {
    return new AnalyticsFactory(
        analyticsProvider, dataSourceProvider, routerProvider, presenterProvider, enabledProvider);
  }

  public static FirebaseConfig newInstance(
      FirebaseAnalytics analytics,
      ReportSendingPermissions reportSendingPermissions,
      FirebaseInitializer firebaseInitializer,
      Lazy<CrashlyticsLogger> crashlytics,
      boolean debugMode) {
    return new FirebaseConfig(
        analytics, reportSendingPermissions, firebaseInitializer, crashlytics, debugMode);
  }
}
