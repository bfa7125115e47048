/*
 * Dagger factory that builds a WebEngageIntegration from nine providers. They supply the WebEngage
 * tracker, the Application, the WebEngage activity lifecycle callbacks, a Task yielding a String,
 * a Crashlytics logger, report-sending permissions, the Firebase initializer, token callbacks and
 * a debug flag. Each get() resolves seven of them at once. It wraps the other two, the lifecycle
 * callbacks and the String task, in DoubleCheck lazies, so they are created only when the
 * integration first reads them and are then cached.
 */
package factory2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import analytics2.ReportSendingPermissions;
import analytics4.FirebaseInitializer;
import analytics4.WebEngageTracker;
import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import crashlytics.CrashlyticsLogger;

import dagger.Lazy;

import javax.inject.Provider;

public final class WebEngageFactory implements Factory<WebEngageIntegration> {
  public final Provider<WebEngageTracker> settingsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<WebEngageActivityLifeCycleCallbacks> callbacksProvider;

  /**
   * get() wraps this lazily, so this provider is not called until the integration first reads the
   * lazy. newInstance passes the result as instanceIdResultTask.
   */
  public final Provider<Task<String>> taskProvider;

  public final Provider<CrashlyticsLogger> presenterProvider;

  public final Provider<ReportSendingPermissions> dataSourceProvider;

  public final Provider<FirebaseInitializer> routerProvider;

  /**
   * Yields FirebaseTokenCallbacks, the type DependencyFactory builds, which the integration
   * receives as its tokenRefresher.
   */
  public final Provider<FirebaseTokenCallbacks> dependencyProvider;

  /**
   * This Boolean is unboxed into debugEnabled, so a null from this provider throws
   * NullPointerException.
   */
  public final Provider<Boolean> enabledProvider;

  public WebEngageFactory(
      Provider<WebEngageTracker> settingsProvider,
      Provider<Application> applicationProvider,
      Provider<WebEngageActivityLifeCycleCallbacks> callbacksProvider,
      Provider<Task<String>> taskProvider,
      Provider<CrashlyticsLogger> presenterProvider,
      Provider<ReportSendingPermissions> dataSourceProvider,
      Provider<FirebaseInitializer> routerProvider,
      Provider<FirebaseTokenCallbacks> dependencyProvider,
      Provider<Boolean> enabledProvider) {
    this.settingsProvider = settingsProvider;
    this.applicationProvider = applicationProvider;
    this.callbacksProvider = callbacksProvider;
    this.taskProvider = taskProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.routerProvider = routerProvider;
    this.dependencyProvider = dependencyProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public WebEngageIntegration get() {
    // The arguments map one to one onto newInstance's parameter list. The lazy callbacks and the
    // lazy task take the third and fourth slots.
    return newInstance(
        settingsProvider.get(),
        applicationProvider.get(),
        DoubleCheck.lazy(callbacksProvider),
        DoubleCheck.lazy(taskProvider),
        presenterProvider.get(),
        dataSourceProvider.get(),
        routerProvider.get(),
        dependencyProvider.get(),
        enabledProvider.get());
  }

  public static WebEngageFactory create(
      Provider<WebEngageTracker> settingsProvider,
      Provider<Application> applicationProvider,
      Provider<WebEngageActivityLifeCycleCallbacks> callbacksProvider,
      Provider<Task<String>> taskProvider,
      Provider<CrashlyticsLogger> presenterProvider,
      Provider<ReportSendingPermissions> dataSourceProvider,
      Provider<FirebaseInitializer> routerProvider,
      Provider<FirebaseTokenCallbacks> dependencyProvider,
      Provider<Boolean> enabledProvider) {
    return new WebEngageFactory(settingsProvider, applicationProvider, callbacksProvider, taskProvider,
        presenterProvider, dataSourceProvider, routerProvider, dependencyProvider, enabledProvider);
  }

  public static WebEngageIntegration newInstance(WebEngageTracker webEngageTracker,
      Application application, Lazy<WebEngageActivityLifeCycleCallbacks> webEngageCallbacks,
      Lazy<Task<String>> instanceIdResultTask, CrashlyticsLogger crashlytics,
      ReportSendingPermissions reportSendingPermissions, FirebaseInitializer firebaseInitializer,
      FirebaseTokenCallbacks tokenRefresher, boolean debugEnabled) {
    return new WebEngageIntegration(webEngageTracker, application, webEngageCallbacks,
        instanceIdResultTask, crashlytics, reportSendingPermissions, firebaseInitializer,
        tokenRefresher, debugEnabled);
  }
}
