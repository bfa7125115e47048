/*
 * Fills the analytics, illustration API and safety data manager fields of an IxsaDexPresenter from
 * Dagger providers. injectMembers pulls one value from each provider per call and assigns it
 * through the static helpers. The order is safety data manager, then analytics, then illustration
 * API. The static helpers can also be called alone to set a single field.
 */
package beldarix;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.AnalyticsReporter;
import illustration.IllustrationApi;
import safety.api.SafetyDataManager;

public final class IxsaDexMembersInjector implements MembersInjector<IxsaDexPresenter> {
    public final Provider<SafetyDataManager> safetyDataManagerProvider;
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<IllustrationApi> illustrationApiProvider;

    public IxsaDexMembersInjector(Provider<SafetyDataManager> safetyDataManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<IllustrationApi> illustrationApiProvider) {
        this.safetyDataManagerProvider = safetyDataManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.illustrationApiProvider = illustrationApiProvider;
    }

    /**
     * Returned as the MembersInjector interface, so callers depend only on injectMembers.
     */
    public static MembersInjector<IxsaDexPresenter> create(Provider<SafetyDataManager> safetyDataManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<IllustrationApi> illustrationApiProvider) {
        return new IxsaDexMembersInjector(safetyDataManagerProvider, analyticsProvider, illustrationApiProvider);
    }

    public static void injectAnalytics(IxsaDexPresenter presenter, AnalyticsReporter analytics) {
        presenter.analytics = analytics;
    }

    public static void injectIllustrationApi(IxsaDexPresenter presenter, IllustrationApi illustrationApi) {
        presenter.illustrationApi = illustrationApi;
    }

    public static void injectSafetyDataManager(IxsaDexPresenter presenter, SafetyDataManager safetyDataManager) {
        presenter.safetyDataManager = safetyDataManager;
    }

    @Override
    public void injectMembers(IxsaDexPresenter presenter) {
        injectSafetyDataManager(presenter, safetyDataManagerProvider.get());
        injectAnalytics(presenter, analyticsProvider.get());
        injectIllustrationApi(presenter, illustrationApiProvider.get());
    }
}
