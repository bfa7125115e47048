/*
 * Declares the dependency graph's bindings for analytics and crash reporting, where each abstract
 * method maps an interface to the concrete class Dagger injects for it. CrashlyticsLogger,
 * AnalyticsReporter and AnalyticsConfigurator get single bindings. The @IntoSet methods add
 * entries to multibound sets, so a consumer that injects a Set of AppMetricaConfig2, EventSender
 * or CrashlyticsProvider receives every contributed implementation together.
 */
package analytics.di;

import analytics.AnalyticsReporter;
import analytics.config.AppMetricaConfig2;
import analytics2.AnalyticsConfigurator;
import app.analytics.AppMetricaClient;
import app.analytics.DefaultAnalytics;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.WebEngageAnalyticsTracker;
import app.events3.EventSender;
import crashlytics.CrashlyticsLogger;
import crashlytics.providers.CrashlyticsProvider;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;
import factory2.AppMetricaAnalyticsConfig;
import factory2.FirebaseConfig;
import factory2.ReportConfigManager;
import factory2.WebEngageIntegration;
import report.provider.AppMetricaCrashlytics;
import report.provider.CrashlyticsRouter;
import report.provider.FirebaseCrashlyticsReporter;

@Module
public interface AnalyticsModule {
    /**
     * Whoever injects CrashlyticsLogger receives the CrashlyticsRouter instance; the parameter
     * type is what Dagger actually constructs.
     */
    @Binds
    CrashlyticsLogger bindCrashlytics(CrashlyticsRouter crashlytics);

    @Binds
    @IntoSet
    AppMetricaConfig2 bindFirebaseConfig(FirebaseConfig firebaseConfig);

    @Binds
    @IntoSet
    AppMetricaConfig2 bindAppMetricaConfig(AppMetricaAnalyticsConfig appMetricaConfig);

    @Binds
    @IntoSet
    AppMetricaConfig2 bindWebEngageConfig(WebEngageIntegration webEngageIntegration);

    @Binds
    AnalyticsReporter bindAnalytics(DefaultAnalytics analytics);

    @Binds
    @IntoSet
    EventSender bindFirebaseAnalytics(FirebaseAnalyticsTracker firebaseAnalytics);

    @Binds
    @IntoSet
    EventSender bindAppMetricaAnalytics(AppMetricaClient appMetricaAnalytics);

    @Binds
    @IntoSet
    EventSender bindWebEngageAnalytics(WebEngageAnalyticsTracker webEngageAnalytics);

    @Binds
    @IntoSet
    CrashlyticsProvider bindAppMetricaCrashlytics(AppMetricaCrashlytics appMetricaCrashlytics);

    @Binds
    @IntoSet
    CrashlyticsProvider bindFireBaseCrashlytics(FirebaseCrashlyticsReporter firebaseCrashlytics);

    @Binds
    AnalyticsConfigurator bindAnalyticsConfig(ReportConfigManager bindAnalyticsConfig);
}
