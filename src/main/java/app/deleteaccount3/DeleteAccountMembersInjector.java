/*
 * Fills the injectable fields of a DeleteAccountOtpInteractor: analytics, account deletion data,
 * OTP sending, selected reason, OTP verification and profile data. The constructor stores one
 * provider per field. injectMembers then calls each provider once and writes the result through
 * the matching static inject method, which assigns the field directly. The static methods can also
 * be called alone to set a single field.
 */
package app.deleteaccount3;

import analytics.AnalyticsReporter;

import dagger.MembersInjector;

import deleteaccount.usecase.DeleteAccountOtpUseCase;
import deleteaccount.usecase.GetDeleteAccountDataUseCase;
import deleteaccount.usecase.GetSelectedReasonUseCase;
import deleteaccount.usecase.VerifyDeleteAccountUseCase;

import profile.ProfileDataManager2;

public final class DeleteAccountMembersInjector implements MembersInjector<DeleteAccountOtpInteractor> {
	/**
	 * Providers are kept instead of resolved values, so each injectMembers call asks them again;
	 * whether a new object comes back depends on the provider, not on this class.
	 */
	public final javax.inject.Provider<analytics.AnalyticsReporter> analyticsProvider;
	public final javax.inject.Provider<deleteaccount.usecase.GetDeleteAccountDataUseCase> getDeleteAccountDataUseCaseProvider;
	public final javax.inject.Provider<deleteaccount.usecase.DeleteAccountOtpUseCase> getDeleteAccountOtpUseCaseProvider;
	public final javax.inject.Provider<deleteaccount.usecase.GetSelectedReasonUseCase> getSelectedReasonUseCaseProvider;
	public final javax.inject.Provider<deleteaccount.usecase.VerifyDeleteAccountUseCase> verifyDeleteAccountOtpUseCaseProvider;
	public final javax.inject.Provider<profile.ProfileDataManager2> profileDataManagerProvider;

	/**
	 * Arguments bind by position in the same order as the field declarations; every provider has a
	 * distinct type, so a misordered call will not compile.
	 */
	public DeleteAccountMembersInjector(javax.inject.Provider<AnalyticsReporter> provider, javax.inject.Provider<GetDeleteAccountDataUseCase> provider2, javax.inject.Provider<DeleteAccountOtpUseCase> provider3, javax.inject.Provider<GetSelectedReasonUseCase> provider4, javax.inject.Provider<VerifyDeleteAccountUseCase> provider5, javax.inject.Provider<ProfileDataManager2> provider6) {
		this.analyticsProvider = provider;
		this.getDeleteAccountDataUseCaseProvider = provider2;
		this.getDeleteAccountOtpUseCaseProvider = provider3;
		this.getSelectedReasonUseCaseProvider = provider4;
		this.verifyDeleteAccountOtpUseCaseProvider = provider5;
		this.profileDataManagerProvider = provider6;
	}

	/**
	 * Returns the interface type, so callers depend only on MembersInjector.
	 */
	public static MembersInjector<DeleteAccountOtpInteractor> create(javax.inject.Provider<AnalyticsReporter> provider, javax.inject.Provider<GetDeleteAccountDataUseCase> provider2, javax.inject.Provider<DeleteAccountOtpUseCase> provider3, javax.inject.Provider<GetSelectedReasonUseCase> provider4, javax.inject.Provider<VerifyDeleteAccountUseCase> provider5, javax.inject.Provider<ProfileDataManager2> provider6) {
		return new DeleteAccountMembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
	}

	/**
	 * Assigns with no null check; a null reporter is stored as given.
	 */
	public static void injectAnalytics(DeleteAccountOtpInteractor deleteAccountOtpInteractor, AnalyticsReporter analyticsReporter) {
		deleteAccountOtpInteractor.analytics = analyticsReporter;
	}

	public static void injectGetDeleteAccountDataUseCase(DeleteAccountOtpInteractor deleteAccountOtpInteractor, GetDeleteAccountDataUseCase getDeleteAccountDataUseCase) {
		deleteAccountOtpInteractor.getDeleteAccountDataUseCase = getDeleteAccountDataUseCase;
	}

	/**
	 * The DeleteAccountOtpUseCase value goes into the field getDeleteAccountOTPUseCase, whose name
	 * differs from its type.
	 */
	public static void injectGetDeleteAccountOTPUseCase(DeleteAccountOtpInteractor deleteAccountOtpInteractor, DeleteAccountOtpUseCase deleteAccountOtpUseCase) {
		deleteAccountOtpInteractor.getDeleteAccountOTPUseCase = deleteAccountOtpUseCase;
	}

	public static void injectGetSelectedReasonUseCase(DeleteAccountOtpInteractor deleteAccountOtpInteractor, GetSelectedReasonUseCase getSelectedReasonUseCase) {
		deleteAccountOtpInteractor.getSelectedReasonUseCase = getSelectedReasonUseCase;
	}

	/**
	 * The ProfileDataManager2 value is assigned to the field named profileDataManager.
	 */
	public static void injectProfileDataManager(DeleteAccountOtpInteractor deleteAccountOtpInteractor, ProfileDataManager2 profileDataManager2) {
		deleteAccountOtpInteractor.profileDataManager = profileDataManager2;
	}

	public static void injectVerifyDeleteAccountOTPUseCase(DeleteAccountOtpInteractor deleteAccountOtpInteractor, VerifyDeleteAccountUseCase verifyDeleteAccountUseCase) {
		deleteAccountOtpInteractor.verifyDeleteAccountOTPUseCase = verifyDeleteAccountUseCase;
	}

	/**
	 * Sets the six fields one after another in a fixed order; if a provider throws, fields set
	 * before it keep their new values and the later ones stay unchanged.
	 */
	@Override 
	public void injectMembers(DeleteAccountOtpInteractor deleteAccountOtpInteractor) {
		injectAnalytics(deleteAccountOtpInteractor, this.analyticsProvider.get());
		injectGetDeleteAccountDataUseCase(deleteAccountOtpInteractor, this.getDeleteAccountDataUseCaseProvider.get());
		injectGetDeleteAccountOTPUseCase(deleteAccountOtpInteractor, this.getDeleteAccountOtpUseCaseProvider.get());
		injectGetSelectedReasonUseCase(deleteAccountOtpInteractor, this.getSelectedReasonUseCaseProvider.get());
		injectVerifyDeleteAccountOTPUseCase(deleteAccountOtpInteractor, this.verifyDeleteAccountOtpUseCaseProvider.get());
		injectProfileDataManager(deleteAccountOtpInteractor, this.profileDataManagerProvider.get());
	}
}
