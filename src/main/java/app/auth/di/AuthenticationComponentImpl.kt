package app.auth.di

import android.app.Application
import app.analytics.setup.AnalyticsInitializer
import app.authentication.phonenumberentry.AuthMembersInjector
import app.authentication.phonenumberentry.PhoneNumberEntryInteractor
import app.endpoint.EndpointPreferences
import app.network2.ServiceInstances
import app.sandbox3.DisabledSandBoxManager
import auth.AuthRepositoryImpl
import cab.tallano.passenger.BaseApplication
import locale.LocaleManager
import preferences.SharedPreferencesManager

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
}
