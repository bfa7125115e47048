/*
 * Dagger factory that builds an AppMetricaConfig2 from an AppMetrica tracker, report-sending
 * permissions, a Crashlytics logger, the Firebase initializer and a debug flag. get() resolves
 * every provider right away except the Crashlytics one. That provider is wrapped in a DoubleCheck
 * lazy, so the logger is built on first use and cached for that config. Unlike AnalyticsFactory,
 * the lazy logger comes before the Firebase initializer in the argument order.
 */
package factory2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import analytics2.ReportSendingPermissions;
import analytics4.AppMetricaTracker;
import analytics4.FirebaseInitializer;
import crashlytics.CrashlyticsLogger;
import dagger.Lazy;

import javax.inject.Provider;

public final class ParamsFactory implements Factory<AppMetricaConfig2> {
  public final Provider<AppMetricaTracker> repositoryProvider;

  public final Provider<ReportSendingPermissions> dataSourceProvider;

  public final Provider<CrashlyticsLogger> presenterProvider;

  public final Provider<FirebaseInitializer> routerProvider;

  /**
   * This Boolean is unboxed into the debugMode parameter, so a null from this provider throws
   * NullPointerException.
   */
  public final Provider<Boolean> enabledProvider;

  public ParamsFactory(
      Provider<AppMetricaTracker> repositoryProvider,
      Provider<ReportSendingPermissions> dataSourceProvider,
      Provider<CrashlyticsLogger> presenterProvider,
      Provider<FirebaseInitializer> routerProvider,
      Provider<Boolean> enabledProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public AppMetricaConfig2 get() {
    // The order must match newInstance, where the lazy Crashlytics logger is third and the
    // FirebaseInitializer fourth.
    return newInstance(
        repositoryProvider.get(),
        dataSourceProvider.get(),
        DoubleCheck.lazy(presenterProvider),
        routerProvider.get(),
        enabledProvider.get());
  }

  public static ParamsFactory create(
      Provider<AppMetricaTracker> repositoryProvider,
      Provider<ReportSendingPermissions> dataSourceProvider,
      Provider<CrashlyticsLogger> presenterProvider,
      Provider<FirebaseInitializer> routerProvider,
      Provider<Boolean> enabledProvider) {
    return new ParamsFactory(
        repositoryProvider, dataSourceProvider, presenterProvider, routerProvider, enabledProvider);
  }

  public static AppMetricaConfig2 newInstance(
      AppMetricaTracker yandexMetricaWrapper,
      ReportSendingPermissions reportSendingPermissions,
      Lazy<CrashlyticsLogger> crashlytics,
      FirebaseInitializer firebaseInitializer,
      boolean debugMode) {
    return new AppMetricaConfig2(
        yandexMetricaWrapper, reportSendingPermissions, crashlytics, firebaseInitializer, debugMode);
  }
}
