/*
 * Dagger members injector that fills four fields of a CreditInteractor, each from its own
 * Provider. The constructor, create and injectMembers all use one order: transaction data layer,
 * analytics reporter, top-up analytics, then coach-mark manager.
 */
package credit;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.transactions.TransactionsDataLayer;

import analytics.AnalyticsReporter;

import app.callbacks2.TopUpAnalytics;

import coachmark.CoachMarkManager;

public final class CreditInteractorMembersInjector implements MembersInjector<CreditInteractor> {
    public final Provider<TopUpAnalytics> analyticsDelegateProvider;
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<CoachMarkManager> coachMarkManagerProvider;
    public final Provider<TransactionsDataLayer> transactionDataLayerProvider;

    public CreditInteractorMembersInjector(Provider<TransactionsDataLayer> transactionDataLayerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<TopUpAnalytics> analyticsDelegateProvider, Provider<CoachMarkManager> coachMarkManagerProvider) {
        this.transactionDataLayerProvider = transactionDataLayerProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsDelegateProvider = analyticsDelegateProvider;
        this.coachMarkManagerProvider = coachMarkManagerProvider;
    }

    /**
     * Static factory that returns a new injector over the given providers; nothing is cached, so
     * each call builds a separate instance.
     */
    public static MembersInjector<CreditInteractor> create(Provider<TransactionsDataLayer> transactionDataLayerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<TopUpAnalytics> analyticsDelegateProvider, Provider<CoachMarkManager> coachMarkManagerProvider) {
        return new CreditInteractorMembersInjector(transactionDataLayerProvider, analyticsProvider, analyticsDelegateProvider, coachMarkManagerProvider);
    }

    /**
     * Calls get() on every provider each time, so the scope of the returned objects depends on how
     * each provider was bound. A null instance throws NullPointerException at the first field
     * assignment.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(CreditInteractor instance) {
        injectTransactionDataLayer(instance, this.transactionDataLayerProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        injectAnalyticsDelegate(instance, this.analyticsDelegateProvider.get());
        injectCoachMarkManager(instance, this.coachMarkManagerProvider.get());
    }

    /**
     * Each static setter writes one field directly, so it can set a single dependency without
     * touching the others; the field must be accessible from this package.
     */
    public static void injectTransactionDataLayer(CreditInteractor creditInteractor, TransactionsDataLayer transactionDataLayer) {
        creditInteractor.transactionDataLayer = transactionDataLayer;
    }

    public static void injectAnalytics(CreditInteractor creditInteractor, AnalyticsReporter analyticsReporter) {
        creditInteractor.analytics = analyticsReporter;
    }

    public static void injectAnalyticsDelegate(CreditInteractor creditInteractor, TopUpAnalytics analyticsDelegate) {
        creditInteractor.analyticsDelegate = analyticsDelegate;
    }

    public static void injectCoachMarkManager(CreditInteractor creditInteractor, CoachMarkManager coachMarkManager) {
        creditInteractor.coachMarkManager = coachMarkManager;
    }
}
