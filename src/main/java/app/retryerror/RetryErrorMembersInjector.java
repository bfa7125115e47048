/*
 * Injects three dependencies into a ProfileScreen from Dagger providers: an InAppCallManager, an
 * AnalyticsReporter and a Dalrilin. create wraps the providers, and injectMembers resolves each
 * one and writes it through the matching static method, which assigns the screen's field directly.
 */
package app.retryerror;

import app.call.InAppCallManager;

import analytics.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalrilin.Dalrilin;

public final class RetryErrorMembersInjector implements MembersInjector<ProfileScreen> {
    public final Provider<InAppCallManager> inAppCallManagerProvider;
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<Dalrilin> dalrilinProvider;
    public RetryErrorMembersInjector(Provider<InAppCallManager> inAppCallManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<Dalrilin> dalrilinProvider) {
        this.inAppCallManagerProvider = inAppCallManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dalrilinProvider = dalrilinProvider;
    }
    public static MembersInjector<ProfileScreen> create(Provider<InAppCallManager> inAppCallManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<Dalrilin> dalrilinProvider) {
        return new RetryErrorMembersInjector(inAppCallManagerProvider, analyticsProvider, dalrilinProvider);
    }
    public static void injectAnalytics(ProfileScreen controller, AnalyticsReporter analytics) {
        controller.analytics = analytics;
    }
    public static void injectInAppCallManager(ProfileScreen controller, InAppCallManager inAppCallManager) {
        controller.inAppCallManager = inAppCallManager;
    }
    public static void injectDalrilin(ProfileScreen controller, Dalrilin dalrilin) {
        controller.dalrilin = dalrilin;
    }
    /**
     * Each call asks every provider again, in the order call manager, analytics, then Dalrilin. A
     * provider that throws leaves the earlier fields set and the later ones untouched, and
     * re-injecting a screen replaces all three fields.
     */
    @Override
    public void injectMembers(ProfileScreen controller) {
        injectInAppCallManager(controller, this.inAppCallManagerProvider.get());
        injectAnalytics(controller, this.analyticsProvider.get());
        injectDalrilin(controller, this.dalrilinProvider.get());
    }
}
