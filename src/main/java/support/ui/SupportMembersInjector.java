/*
 * Dagger members injector that fills three fields of an ActiveTicketsInteractor: the ticket
 * repository, the analytics reporter and the illustration API. injectMembers resolves each
 * provider once per call and assigns the results through the static helpers. These helpers write
 * straight to the interactor's fields and replace any values already there.
 */
package support.ui;

import analytics.AnalyticsReporter;

import app.support.tickets.TicketRepository;

import dagger.MembersInjector;

import illustration.IllustrationApi;

import javax.inject.Provider;

public final class SupportMembersInjector implements MembersInjector<ActiveTicketsInteractor> {
    public final Provider<TicketRepository> dataManagerProvider;
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<IllustrationApi> illustrationApiProvider;

    public SupportMembersInjector(Provider<TicketRepository> dataManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<IllustrationApi> illustrationApiProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.illustrationApiProvider = illustrationApiProvider;
    }

    public static MembersInjector<ActiveTicketsInteractor> create(
            Provider<TicketRepository> dataManagerProvider,
            Provider<AnalyticsReporter> analyticsProvider,
            Provider<IllustrationApi> illustrationApiProvider) {
        return new SupportMembersInjector(dataManagerProvider, analyticsProvider, illustrationApiProvider);
    }

    @Override
    public void injectMembers(ActiveTicketsInteractor instance) {
        // Fields are set in the order data manager, analytics, illustration API. If a provider
        // throws, the fields before it are already set and the fields after it keep their old
        // values.
        injectDataManager(instance, this.dataManagerProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        injectIllustrationApi(instance, this.illustrationApiProvider.get());
    }

    /**
     * Each static helper sets one field from a value already in hand, which requires the
     * interactor's fields to be visible from this package.
     */
    public static void injectDataManager(ActiveTicketsInteractor instance, TicketRepository dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectAnalytics(ActiveTicketsInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    public static void injectIllustrationApi(ActiveTicketsInteractor instance, IllustrationApi illustrationApi) {
        instance.illustrationApi = illustrationApi;
    }
}
