/*
 * Performs field injection into a DebtInquiryInteractor by writing its creditDataManager,
 * getDeleteAccountOTPUseCase and analytics fields directly, so those fields must be visible within
 * this package. injectMembers fetches one instance from each Provider and assigns them in a fixed
 * order. The static inject methods let a single field be set without the others. Nothing checks
 * for null, so whatever a Provider returns is stored as it is.
 */
package deleteaccount.debtinquiry;

import analytics.AnalyticsReporter;

import app.finance.datamanagers.CreditDataManager;

import dagger.MembersInjector;

import deleteaccount.usecase.DeleteAccountOtpUseCase;

import javax.inject.Provider;

public final class DeleteAccountDebtInquiryMembersInjector implements MembersInjector<DebtInquiryInteractor> {
    public final Provider<CreditDataManager> creditDataManagerProvider;
    public final Provider<DeleteAccountOtpUseCase> getDeleteAccountOTPUseCaseProvider;
    public final Provider<AnalyticsReporter> analyticsProvider;

    public DeleteAccountDebtInquiryMembersInjector(Provider<CreditDataManager> creditDataManagerProvider,
                                                   Provider<DeleteAccountOtpUseCase> getDeleteAccountOTPUseCaseProvider,
                                                   Provider<AnalyticsReporter> analyticsProvider) {
        this.creditDataManagerProvider = creditDataManagerProvider;
        this.getDeleteAccountOTPUseCaseProvider = getDeleteAccountOTPUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Returns the general MembersInjector type rather than this class. Its parameter is spelled
     * with Otp where the stored field uses OTP, but both refer to the same Provider.
     */
    public static MembersInjector<DebtInquiryInteractor> create(Provider<CreditDataManager> creditDataManagerProvider,
                                                                Provider<DeleteAccountOtpUseCase> getDeleteAccountOtpUseCaseProvider,
                                                                Provider<AnalyticsReporter> analyticsProvider) {
        return new DeleteAccountDebtInquiryMembersInjector(creditDataManagerProvider, getDeleteAccountOtpUseCaseProvider,
                analyticsProvider);
    }

    public static void injectCreditDataManager(DebtInquiryInteractor instance, CreditDataManager creditDataManager) {
        instance.creditDataManager = creditDataManager;
    }

    public static void injectGetDeleteAccountOTPUseCase(DebtInquiryInteractor instance,
                                                        DeleteAccountOtpUseCase getDeleteAccountOTPUseCase) {
        instance.getDeleteAccountOTPUseCase = getDeleteAccountOTPUseCase;
    }

    public static void injectAnalytics(DebtInquiryInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    /**
     * Overwrites all three fields on every call, so injecting the same instance twice replaces the
     * earlier values with fresh Provider results.
     */
    @Override
    public void injectMembers(DebtInquiryInteractor instance) {
        injectCreditDataManager(instance, creditDataManagerProvider.get());
        injectGetDeleteAccountOTPUseCase(instance, getDeleteAccountOTPUseCaseProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }
}
