package app.auth.di

import android.app.Application
import app.analytics.setup.AnalyticsInitializer
import app.authentication.phonenumberentry.AuthMembersInjector
import app.authentication.phonenumberentry.PhoneNumberEntryInteractor
import app.endpoint.EndpointPreferences
import app.network2.ServiceInstances
import app.sandbox3.DisabledSandBoxManager
import locale.LocaleManager
import preferences.SharedPreferencesManager

/**
 * The sign-in units' component as the application builds it while the whole graph
 * (AppComponentImpl) is not in the build: it makes what AuthModule provides, on the app's network
 * modules, and hands it in through the units' members injectors.
 *
 * Not handed in yet: the OTP session and captcha use cases, whose session store
 * (AuthRepositoryImpl) takes the config data manager, which no component can make yet.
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

    override fun inject(phoneNumberEntryInteractor: PhoneNumberEntryInteractor) {
        AuthMembersInjector.injectAuthenticationDataLayer(phoneNumberEntryInteractor, authService)
        AuthMembersInjector.injectLocaleManager(phoneNumberEntryInteractor, LocaleManager.getInstance())
        AuthMembersInjector.injectAuthAnalyticsReportHelper(
            phoneNumberEntryInteractor,
            AuthModule.provideAuthAnalyticHelper(analytics.analytics, analytics.crashlytics),
        )
        AuthMembersInjector.injectAlakDialogCreator(phoneNumberEntryInteractor, AuthModule.provideAlakCreator())
    }
}
