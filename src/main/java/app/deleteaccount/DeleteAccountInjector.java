/*
 * Dagger members injector that fills the interactor's analytics and use-case fields from two
 * providers. injectMembers fetches one value from each provider per call and writes them in that
 * order through the static helpers. Generated component code can also call those helpers directly
 * with values it already holds.
 */
package app.deleteaccount;

import analytics.AnalyticsReporter;

import dagger.MembersInjector;

import deleteaccount.usecase.GetDeleteAccountDataUseCase;

import javax.inject.Provider;

public final class DeleteAccountInjector implements MembersInjector<DeleteAccountInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;

    public final Provider<GetDeleteAccountDataUseCase> getDeleteAccountDataUseCaseProvider;

    public DeleteAccountInjector(Provider<AnalyticsReporter> provider, Provider<GetDeleteAccountDataUseCase> provider2) {
        this.analyticsProvider = provider;
        this.getDeleteAccountDataUseCaseProvider = provider2;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DeleteAccountInteractor instance) {
        // Provider.get runs on every injection, so whether instances are shared depends on the
        // provider's binding, not on this class.
        injectAnalytics(instance, this.analyticsProvider.get());
        injectGetDeleteAccountDataUseCase(instance, this.getDeleteAccountDataUseCaseProvider.get());
    }

    public static MembersInjector<DeleteAccountInteractor> create(Provider<AnalyticsReporter> provider, Provider<GetDeleteAccountDataUseCase> provider2) {
        return new DeleteAccountInjector(provider, provider2);
    }

    public static void injectAnalytics(DeleteAccountInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    public static void injectGetDeleteAccountDataUseCase(DeleteAccountInteractor instance, GetDeleteAccountDataUseCase getDeleteAccountDataUseCase) {
        instance.getDeleteAccountDataUseCase = getDeleteAccountDataUseCase;
    }
}
