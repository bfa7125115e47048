/*
 * Dagger member injector for RecoverAccountInteractor. It sets the interactor's dataLayer and
 * analytics fields from two providers.
 */
package app.auth.recover;

import dagger.MembersInjector;

import app.auth.AuthService;

import analytics.AnalyticsReporter;

import javax.inject.Provider;

public final class RecoverAccountMembersInjector implements MembersInjector<RecoverAccountInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<AuthService> dataLayerProvider;

    /**
     * The first provider feeds dataLayer and the second feeds analytics, and create keeps the same
     * order.
     */
    public RecoverAccountMembersInjector(Provider<AuthService> provider, Provider<AnalyticsReporter> provider2) {
        this.dataLayerProvider = provider;
        this.analyticsProvider = provider2;
    }

    public static MembersInjector<RecoverAccountInteractor> create(Provider<AuthService> provider, Provider<AnalyticsReporter> provider2) {
        return new RecoverAccountMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(RecoverAccountInteractor recoverAccountInteractor) {
        // Each injection asks the providers again, so whether the instances are shared depends on
        // how the providers are bound.
        injectDataLayer(recoverAccountInteractor, this.dataLayerProvider.get());
        injectAnalytics(recoverAccountInteractor, this.analyticsProvider.get());
    }

    /**
     * The static setters let a component assign a field directly without building this injector.
     */
    public static void injectDataLayer(RecoverAccountInteractor recoverAccountInteractor, AuthService authService) {
        recoverAccountInteractor.dataLayer = authService;
    }

    public static void injectAnalytics(RecoverAccountInteractor recoverAccountInteractor, AnalyticsReporter analyticsReporter) {
        recoverAccountInteractor.analytics = analyticsReporter;
    }
}
