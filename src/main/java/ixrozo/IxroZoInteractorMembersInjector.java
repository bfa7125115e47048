/*
 * Dagger members injector that sets three fields on an IxroZoInteractor: the top-up payment
 * repository, the analytics reporter and the top-up analytics delegate. injectMembers takes one
 * value from each provider per call and assigns it through the matching static inject method.
 * Those methods can also be used on their own to set a single field.
 */
package ixrozo;

import analytics.AnalyticsReporter;
import app.callbacks2.TopUpAnalytics;
import dagger.MembersInjector;
import finance.wallet.TopUpPaymentRepository;
import javax.inject.Provider;

public final class IxroZoInteractorMembersInjector implements MembersInjector<IxroZoInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;

    public final Provider<TopUpAnalytics> analyticsDelegateProvider;

    public final Provider<TopUpPaymentRepository> paymentManagerProvider;

    /**
     * The arguments map in order to the payment repository, the analytics reporter and the
     * analytics delegate; create forwards them in that same order.
     */
    public IxroZoInteractorMembersInjector(Provider<TopUpPaymentRepository> provider, Provider<AnalyticsReporter> provider2, Provider<TopUpAnalytics> provider3) {
        this.paymentManagerProvider = provider;
        this.analyticsProvider = provider2;
        this.analyticsDelegateProvider = provider3;
    }
    public static MembersInjector<IxroZoInteractor> create(Provider<TopUpPaymentRepository> provider, Provider<AnalyticsReporter> provider2, Provider<TopUpAnalytics> provider3) {
        return new IxroZoInteractorMembersInjector(provider, provider2, provider3);
    }

    public static void injectAnalytics(IxroZoInteractor ixroZoInteractor, AnalyticsReporter analyticsReporter) {
        ixroZoInteractor.analytics = analyticsReporter;
    }

    public static void injectAnalyticsDelegate(IxroZoInteractor ixroZoInteractor, TopUpAnalytics analyticsDelegate) {
        ixroZoInteractor.analyticsDelegate = analyticsDelegate;
    }

    public static void injectPaymentManager(IxroZoInteractor ixroZoInteractor, TopUpPaymentRepository topUpPaymentRepository) {
        ixroZoInteractor.paymentManager = topUpPaymentRepository;
    }

    @Override
    public void injectMembers(IxroZoInteractor ixroZoInteractor) {
        // Fields are set in this order: payment manager, then analytics, then the delegate. Each
        // provider's get runs once per injection.
        injectPaymentManager(ixroZoInteractor, this.paymentManagerProvider.get());
        injectAnalytics(ixroZoInteractor, this.analyticsProvider.get());
        injectAnalyticsDelegate(ixroZoInteractor, this.analyticsDelegateProvider.get());
    }

}
