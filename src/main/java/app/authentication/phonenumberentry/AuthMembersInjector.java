/*
 * Dagger members injector that fills seven dependency fields of a PhoneNumberEntryInteractor once
 * the object exists. injectMembers asks each stored provider for a value and hands it to a
 * matching static setter, which assigns the field directly. Because of this, those interactor
 * fields must be non-private and non-final. The static setters also work on their own, for setting
 * a single field. Nothing is cached: every injectMembers call queries every provider again, so
 * scoping depends entirely on the providers passed in.
 */
package app.authentication.phonenumberentry;

import alak.ui.AlakDialogHolder;
import alak.ui.AuthenticationAnalyticsReporter;

import app.auth.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

import locale.LocaleManager;

import app.auth.usecase.CaptchaUseCase;
import app.auth.usecase.GetOtpSessionUseCase;
import app.auth.usecase.SaveOtpSessionUseCase;

public final class AuthMembersInjector implements MembersInjector<PhoneNumberEntryInteractor> {
	public final Provider<AuthService> authenticationDataLayerProvider;
	public final Provider<LocaleManager> localeManagerProvider;
	public final Provider<AuthenticationAnalyticsReporter> authAnalyticsReportHelperProvider;
	public final Provider<AlakDialogHolder> alakDialogCreatorProvider;
	public final Provider<GetOtpSessionUseCase> getOtpSessionUseCaseProvider;
	public final Provider<SaveOtpSessionUseCase> saveOtpSessionUseCaseProvider;
	public final Provider<CaptchaUseCase> captchaUseCaseProvider;

	/**
	 * Only stores the providers; none is queried until injectMembers runs.
	 */
	public AuthMembersInjector(final Provider<AuthService> authenticationDataLayerProvider,
			final Provider<LocaleManager> localeManagerProvider,
			final Provider<AuthenticationAnalyticsReporter> authAnalyticsReportHelperProvider,
			final Provider<AlakDialogHolder> alakDialogCreatorProvider,
			final Provider<GetOtpSessionUseCase> getOtpSessionUseCaseProvider,
			final Provider<SaveOtpSessionUseCase> saveOtpSessionUseCaseProvider,
			final Provider<CaptchaUseCase> captchaUseCaseProvider) {
		this.authenticationDataLayerProvider = authenticationDataLayerProvider;
		this.localeManagerProvider = localeManagerProvider;
		this.authAnalyticsReportHelperProvider = authAnalyticsReportHelperProvider;
		this.alakDialogCreatorProvider = alakDialogCreatorProvider;
		this.getOtpSessionUseCaseProvider = getOtpSessionUseCaseProvider;
		this.saveOtpSessionUseCaseProvider = saveOtpSessionUseCaseProvider;
		this.captchaUseCaseProvider = captchaUseCaseProvider;
	}

	/**
	 * Static entry point returning the same injector as the constructor, typed as the
	 * MembersInjector interface.
	 */
	public static MembersInjector<PhoneNumberEntryInteractor> create(
			final Provider<AuthService> authenticationDataLayerProvider,
			final Provider<LocaleManager> localeManagerProvider,
			final Provider<AuthenticationAnalyticsReporter> authAnalyticsReportHelperProvider,
			final Provider<AlakDialogHolder> alakDialogCreatorProvider,
			final Provider<GetOtpSessionUseCase> getOtpSessionUseCaseProvider,
			final Provider<SaveOtpSessionUseCase> saveOtpSessionUseCaseProvider,
			final Provider<CaptchaUseCase> captchaUseCaseProvider) {
		return new AuthMembersInjector(authenticationDataLayerProvider, localeManagerProvider,
				authAnalyticsReportHelperProvider, alakDialogCreatorProvider, getOtpSessionUseCaseProvider,
				saveOtpSessionUseCaseProvider, captchaUseCaseProvider);
	}

	/**
	 * Each inject helper is a plain assignment with no null check, so passing null leaves that
	 * field null.
	 */
	public static void injectAlakDialogCreator(final PhoneNumberEntryInteractor instance,
			final AlakDialogHolder alakDialogCreator) {
		instance.alakDialogCreator = alakDialogCreator;
	}

	public static void injectAuthAnalyticsReportHelper(final PhoneNumberEntryInteractor instance,
			final AuthenticationAnalyticsReporter authAnalyticsReportHelper) {
		instance.authAnalyticsReportHelper = authAnalyticsReportHelper;
	}

	public static void injectAuthenticationDataLayer(final PhoneNumberEntryInteractor instance,
			final AuthService authenticationDataLayer) {
		instance.authenticationDataLayer = authenticationDataLayer;
	}

	public static void injectCaptchaUseCase(final PhoneNumberEntryInteractor instance,
			final CaptchaUseCase captchaUseCase) {
		instance.captchaUseCase = captchaUseCase;
	}

	public static void injectGetOtpSessionUseCase(final PhoneNumberEntryInteractor instance,
			final GetOtpSessionUseCase getOtpSessionUseCase) {
		instance.getOtpSessionUseCase = getOtpSessionUseCase;
	}

	public static void injectLocaleManager(final PhoneNumberEntryInteractor instance,
			final LocaleManager localeManager) {
		instance.localeManager = localeManager;
	}

	public static void injectSaveOtpSessionUseCase(final PhoneNumberEntryInteractor instance,
			final SaveOtpSessionUseCase saveOtpSessionUseCase) {
		instance.saveOtpSessionUseCase = saveOtpSessionUseCase;
	}

	/**
	 * Every field is set in this fixed sequence; since the setters only assign, the order matters
	 * only if a provider's get() has side effects or depends on another provider.
	 */
	@Override
	public void injectMembers(final PhoneNumberEntryInteractor instance) {
		injectAuthenticationDataLayer(instance, authenticationDataLayerProvider.get());
		injectLocaleManager(instance, localeManagerProvider.get());
		injectAuthAnalyticsReportHelper(instance, authAnalyticsReportHelperProvider.get());
		injectAlakDialogCreator(instance, alakDialogCreatorProvider.get());
		injectGetOtpSessionUseCase(instance, getOtpSessionUseCaseProvider.get());
		injectSaveOtpSessionUseCase(instance, saveOtpSessionUseCaseProvider.get());
		injectCaptchaUseCase(instance, captchaUseCaseProvider.get());
	}
}
