/*
 * Fills the three injectable fields of a DeleteAccountReasonsInteractor from providers. The
 * constructor or create stores one provider per field, and injectMembers pulls a value from each
 * provider and hands it to the matching static setter. The static inject methods can also be
 * called on their own to set one field from a value already in hand, without any provider.
 */
package app.deleteaccount2;

import analytics.AnalyticsReporter;

import dagger.MembersInjector;

import deleteaccount.usecase.GetDeleteAccountDataUseCase;
import deleteaccount.usecase.SetSelectedReasonUseCase;

import javax.inject.Provider;

public final class DeleteAccountMembersInjector implements MembersInjector<DeleteAccountReasonsInteractor> {
    /**
     * Providers are kept rather than values, so every injectMembers call asks them again; whether
     * that yields a new object depends on each provider.
     */
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<GetDeleteAccountDataUseCase> getDeleteAccountDataUseCaseProvider;
    public final Provider<SetSelectedReasonUseCase> setSelectedReasonUseCaseProvider;

    public DeleteAccountMembersInjector(Provider<AnalyticsReporter> provider, Provider<GetDeleteAccountDataUseCase> provider2, Provider<SetSelectedReasonUseCase> provider3) {
        this.analyticsProvider = provider;
        this.getDeleteAccountDataUseCaseProvider = provider2;
        this.setSelectedReasonUseCaseProvider = provider3;
    }

    public static MembersInjector<DeleteAccountReasonsInteractor> create(Provider<AnalyticsReporter> provider, Provider<GetDeleteAccountDataUseCase> provider2, Provider<SetSelectedReasonUseCase> provider3) {
        return new DeleteAccountMembersInjector(provider, provider2, provider3);
    }

    /**
     * Writes straight into the interactor's field, so that field must stay visible to this
     * package.
     */
    public static void injectAnalytics(DeleteAccountReasonsInteractor deleteAccountReasonsInteractor, AnalyticsReporter analyticsReporter) {
        deleteAccountReasonsInteractor.analytics = analyticsReporter;
    }

    public static void injectGetDeleteAccountDataUseCase(DeleteAccountReasonsInteractor deleteAccountReasonsInteractor, GetDeleteAccountDataUseCase getDeleteAccountDataUseCase) {
        deleteAccountReasonsInteractor.getDeleteAccountDataUseCase = getDeleteAccountDataUseCase;
    }

    public static void injectSetSelectedReasonUseCase(DeleteAccountReasonsInteractor deleteAccountReasonsInteractor, SetSelectedReasonUseCase setSelectedReasonUseCase) {
        deleteAccountReasonsInteractor.setSelectedReasonUseCase = setSelectedReasonUseCase;
    }

    @Override
    public void injectMembers(DeleteAccountReasonsInteractor deleteAccountReasonsInteractor) {
        // Fields are set in a fixed order (analytics, then data use case, then selected-reason use
        // case), so a provider that throws leaves the later fields unset.
        injectAnalytics(deleteAccountReasonsInteractor, this.analyticsProvider.get());
        injectGetDeleteAccountDataUseCase(deleteAccountReasonsInteractor, this.getDeleteAccountDataUseCaseProvider.get());
        injectSetSelectedReasonUseCase(deleteAccountReasonsInteractor, this.setSelectedReasonUseCaseProvider.get());
    }
}
