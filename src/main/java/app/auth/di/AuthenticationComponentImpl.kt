package app.auth.di

import android.app.Application
import app.analytics.setup.AnalyticsInitializer
import app.authentication.phonenumberentry.AuthMembersInjector
import app.authentication.phonenumberentry.PhoneNumberEntryInteractor
import app.endpoint.EndpointPreferences
import app.network2.ServiceInstances
import app.sandbox3.DisabledSandBoxManager
import auth.AuthRepositoryImpl
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.passenger.BaseApplication
import locale.LocaleManager
import preferences.SharedPreferencesManager
import app.auth.recover.RecoverAccountInteractor
import app.auth.recover.RecoverAccountMembersInjector
import app.setupprofile.SetupProfileInteractor
import auth.recover.verify.VerifyRecoverAccountInteractor
import verifyotp.VerifyOtpInteractor

/**
 * The sign-in units' component as the application builds it while the whole graph
 * (AppComponentImpl) is not in the build: it makes what AuthModule provides, on the app's network
 * modules and the app's config manager, and hands it in through the units' members injectors.
 */
class AuthenticationComponentImpl(
    private val application: Application,
    private val networkModules: ServiceInstances,
) : AuthenticationComponent {

    private val analytics get() = AnalyticsInitializer.getComponentOrThrow()

    private val authService by lazy {
        val sandBoxManager = DisabledSandBoxManager(application, EndpointPreferences(SharedPreferencesManager(application)))
        AuthModule.provideAuthenticationDataLayer(networkModules, sandBoxManager)
    }

    /** The OTP session store (AuthModule binds it as OtpSessionStore), on its one data store. */
    private val authRepository by lazy {
        AuthRepositoryImpl(
            AuthModule.provideOtpSessionDataStore(application),
            (application as BaseApplication).configDataManager(),
        )
    }

    override fun inject(phoneNumberEntryInteractor: PhoneNumberEntryInteractor) {
        AuthMembersInjector.injectAuthenticationDataLayer(phoneNumberEntryInteractor, authService)
        AuthMembersInjector.injectLocaleManager(phoneNumberEntryInteractor, LocaleManager.getInstance())
        AuthMembersInjector.injectAuthAnalyticsReportHelper(
            phoneNumberEntryInteractor,
            AuthModule.provideAuthAnalyticHelper(analytics.analytics, analytics.crashlytics),
        )
        AuthMembersInjector.injectAlakDialogCreator(phoneNumberEntryInteractor, AuthModule.provideAlakCreator())
        AuthMembersInjector.injectGetOtpSessionUseCase(phoneNumberEntryInteractor, AuthModule.provideGetOtpSessionUseCase(authRepository))
        AuthMembersInjector.injectSaveOtpSessionUseCase(phoneNumberEntryInteractor, AuthModule.provideSetOtpSessionUseCase(authRepository))
        AuthMembersInjector.injectCaptchaUseCase(phoneNumberEntryInteractor, AuthModule.provideCaptchaUseCase(authRepository, authService))
    }

    /** The code verification: the same data layer and session store, the account store, the navigator to the splash. */
    override fun inject(verifyOtpInteractor: VerifyOtpInteractor) {
        val reporter = AuthModule.provideAuthAnalyticHelper(analytics.analytics, analytics.crashlytics)
        verifyOtpInteractor.authenticationDataLayer = authService
        verifyOtpInteractor.authAnalyticsReportHelper = reporter
        verifyOtpInteractor.analytics = reporter
        verifyOtpInteractor.crashlytics = analytics.crashlytics
        verifyOtpInteractor.navigator = TallanoNavigator(application.packageName)
        verifyOtpInteractor.getOtpSessionUseCase = AuthModule.provideGetOtpSessionUseCase(authRepository)
        verifyOtpInteractor.saveOtpSessionUseCase = AuthModule.provideSetOtpSessionUseCase(authRepository)
        verifyOtpInteractor.alakDialogCreator = AuthModule.provideAlakCreator()
        verifyOtpInteractor.accountHelper = (application as BaseApplication).accountHelper()
    }

    /** The new user's name and email. */
    override fun inject(setupProfileInteractor: SetupProfileInteractor) {
        setupProfileInteractor.authenticationDataLayer = authService
        setupProfileInteractor.accountHelper = (application as BaseApplication).accountHelper()
        setupProfileInteractor.analytics = analytics.analytics
        setupProfileInteractor.navigator = TallanoNavigator(application.packageName)
    }

    override fun inject(recoverAccountInteractor: RecoverAccountInteractor) {
        RecoverAccountMembersInjector.injectDataLayer(recoverAccountInteractor, authService)
        RecoverAccountMembersInjector.injectAnalytics(recoverAccountInteractor, analytics.analytics)
    }

    override fun inject(verifyRecoverAccountInteractor: VerifyRecoverAccountInteractor) {
        verifyRecoverAccountInteractor.analytics = analytics.analytics
        verifyRecoverAccountInteractor.authenticationDataLayer = authService
        verifyRecoverAccountInteractor.accountHelper = (application as BaseApplication).accountHelper()
        verifyRecoverAccountInteractor.navigator = TallanoNavigator(application.packageName)
    }
}
