/*
 * Fills the three injectable fields of a CabServiceTypePresenter from Dagger providers. The
 * instance holds one provider per dependency. injectMembers pulls a value from each provider and
 * passes it to a static setter, which writes the presenter's field directly. The static setters
 * can also be called on their own with ready values. Providers are queried only during
 * injectMembers, never when the injector is built.
 */
package app.cab;

import dagger.MembersInjector;

import analytics.AnalyticsReporter;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import coachmark.CoachMarkManager;
import crashlytics.CrashlyticsLogger;

/**
 * Dagger members injector for the cab service type presenter.
 */
public final class CabServiceTypeMembersInjector implements MembersInjector<CabServiceTypePresenter> {

    public final javax.inject.Provider<CoachMarkManager> coachMarkManager;
    public final javax.inject.Provider<AnalyticsReporter> analytics;
    public final javax.inject.Provider<CrashlyticsLogger> crashlytics;

    /**
     * Keeps the providers as given and requests no value here, so a failing binding shows up only
     * when injection runs.
     */
    public CabServiceTypeMembersInjector(
            javax.inject.Provider<CoachMarkManager> coachMarkManager,
            javax.inject.Provider<AnalyticsReporter> analytics,
            javax.inject.Provider<CrashlyticsLogger> crashlytics) {
        this.coachMarkManager = coachMarkManager;
        this.analytics = analytics;
        this.crashlytics = crashlytics;
    }

    public static MembersInjector<CabServiceTypePresenter> create(
            javax.inject.Provider<CoachMarkManager> coachMarkManager,
            javax.inject.Provider<AnalyticsReporter> analytics,
            javax.inject.Provider<CrashlyticsLogger> crashlytics) {
        return new CabServiceTypeMembersInjector(coachMarkManager, analytics, crashlytics);
    }

    public static void injectAnalytics(CabServiceTypePresenter instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    public static void injectCoachMarkManager(CabServiceTypePresenter instance, CoachMarkManager coachMarkManager) {
        instance.coachMarkManager = coachMarkManager;
    }

    public static void injectCrashlytics(CabServiceTypePresenter instance, CrashlyticsLogger crashlytics) {
        instance.crashlytics = crashlytics;
    }

    /**
     * Calls get() once on each provider per call, in the order coach marks, analytics, crash
     * logging. If one get() throws, the fields set before it stay set.
     */
    @Override
    public void injectMembers(CabServiceTypePresenter instance) {
        injectCoachMarkManager(instance, coachMarkManager.get());
        injectAnalytics(instance, analytics.get());
        injectCrashlytics(instance, crashlytics.get());
    }
}
