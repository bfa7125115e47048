/*
 * Builds by hand what the sign-in and older sign-up interactors need, and sets it on each
 * interactor through members-injector helpers or plain field assignment. The coroutine data layer
 * (authService) and the OTP session store (authRepository) are lazy: they are made on first use
 * and reused by every later inject, so all units' session use cases work on one store object. The
 * older units share olderDataLayer the same way. Analytics and the account helper are looked up
 * again on each access, and navigators and token helpers are made new for each inject.
 */
package app.auth.di

import android.app.Application
import app.analytics.setup.AnalyticsInitializer
import app.authentication.phonenumberentry.AuthMembersInjector
import app.authentication.phonenumberentry.PhoneNumberEntryInteractor
import app.endpoint.EndpointPreferences
import app.network2.ServiceInstances
import app.sandbox3.DisabledSandBoxManager
import cab.snapp.authentication.units.otp.SignupOtpInteractor
import cab.snapp.authentication.units.profile.SignupProfileInteractor
import cab.snapp.authentication.units.recover.SignupRecoverAccountInteractor
import cab.snapp.authentication.units.recover.confirm.SignupConfirmRecoverAccountInteractor
import cab.snapp.authentication.units.signup.SignupRevampInteractor
import cab.snapp.authentication.units.signup.SignupRevampInteractor_MembersInjector
import cab.tallano.core.config.NetworkTokenHelper
import cab.tallano.core.infra.network.SnappDataLayer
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
import cab.snapp.authentication.di.AuthenticationComponent as OlderAuthenticationComponent

/**
 * The sign-in units' component as the application builds it while the whole graph
 * (AppComponentImpl) is not in the build: it makes what AuthModule provides, on the app's network
 * modules and the app's config manager, and hands it in through the units' members injectors.
 */
class AuthenticationComponentImpl(
    private val application: Application,
    private val networkModules: ServiceInstances,
) : AuthenticationComponent, OlderAuthenticationComponent {

    /**
     * A getter, not a stored value: each read calls getComponentOrThrow() again, so every inject
     * looks the analytics component up afresh, several times in the code screen's inject.
     */
    private val analytics get() = AnalyticsInitializer.getComponentOrThrow()

    /** The older sign-up units' Rx data layer, on the same network modules. */
    private val olderDataLayer by lazy { SnappDataLayer(networkModules, application) }

    /**
     * Casts the application on each read; an Application that is not a BaseApplication throws
     * ClassCastException at first use. The newer units' injects repeat this cast inline.
     */
    private val accountHelper get() = (application as BaseApplication).accountHelper()

    /**
     * Built once on first use and shared by every inject below, including the copy the captcha use
     * case wraps.
     */
    private val authService by lazy {
        // The sandbox manager reads its endpoint preferences through a SharedPreferencesManager
        // over the application and goes only into the data layer.
        val sandBoxManager = DisabledSandBoxManager(application, EndpointPreferences(SharedPreferencesManager(application)))
        AuthModule.provideAuthenticationDataLayer(networkModules, sandBoxManager)
    }

    /** The OTP session store (AuthModule binds it as OtpSessionStore), on its one data store. */
    private val authRepository by lazy {
        // One instance backs the get, save and captcha use cases of both the phone entry and the
        // code screen.
        AuthRepositoryImpl(
            AuthModule.provideOtpSessionDataStore(application),
            (application as BaseApplication).configDataManager(),
        )
    }

    /**
     * Filled through the members injector's static setters; the interactor keeps whatever it
     * receives here.
     */
    override fun inject(phoneNumberEntryInteractor: PhoneNumberEntryInteractor) {
        AuthMembersInjector.injectAuthenticationDataLayer(phoneNumberEntryInteractor, authService)
        AuthMembersInjector.injectLocaleManager(phoneNumberEntryInteractor, LocaleManager.getInstance())
        // AuthModule is asked for the analytics helper again on each inject, from the analytics
        // and crash reporters.
        AuthMembersInjector.injectAuthAnalyticsReportHelper(
            phoneNumberEntryInteractor,
            AuthModule.provideAuthAnalyticHelper(analytics.analytics, analytics.crashlytics),
        )
        AuthMembersInjector.injectAlakDialogCreator(phoneNumberEntryInteractor, AuthModule.provideAlakCreator())
        // The session use cases wrap the shared authRepository; the captcha use case also takes
        // authService to fetch a new captcha.
        AuthMembersInjector.injectGetOtpSessionUseCase(phoneNumberEntryInteractor, AuthModule.provideGetOtpSessionUseCase(authRepository))
        AuthMembersInjector.injectSaveOtpSessionUseCase(phoneNumberEntryInteractor, AuthModule.provideSetOtpSessionUseCase(authRepository))
        AuthMembersInjector.injectCaptchaUseCase(phoneNumberEntryInteractor, AuthModule.provideCaptchaUseCase(authRepository, authService))
    }

    /** The code verification: the same data layer and session store, the account store, the navigator to the splash. */
    override fun inject(verifyOtpInteractor: VerifyOtpInteractor) {
        val reporter = AuthModule.provideAuthAnalyticHelper(analytics.analytics, analytics.crashlytics)
        verifyOtpInteractor.authenticationDataLayer = authService
        // The one reporter fills both authAnalyticsReportHelper and analytics, so both fields
        // report through the same helper.
        verifyOtpInteractor.authAnalyticsReportHelper = reporter
        verifyOtpInteractor.analytics = reporter
        verifyOtpInteractor.crashlytics = analytics.crashlytics
        // Each inject makes its own navigator from the application's package name.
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
        // Here analytics is the plain analytics reporter, not the AuthModule helper the code
        // screen receives.
        setupProfileInteractor.analytics = analytics.analytics
        setupProfileInteractor.navigator = TallanoNavigator(application.packageName)
    }

    override fun inject(recoverAccountInteractor: RecoverAccountInteractor) {
        // The recovery request gets only the data layer and analytics.
        RecoverAccountMembersInjector.injectDataLayer(recoverAccountInteractor, authService)
        RecoverAccountMembersInjector.injectAnalytics(recoverAccountInteractor, analytics.analytics)
    }

    override fun inject(verifyRecoverAccountInteractor: VerifyRecoverAccountInteractor) {
        verifyRecoverAccountInteractor.analytics = analytics.analytics
        verifyRecoverAccountInteractor.authenticationDataLayer = authService
        verifyRecoverAccountInteractor.accountHelper = (application as BaseApplication).accountHelper()
        verifyRecoverAccountInteractor.navigator = TallanoNavigator(application.packageName)
    }

    /** The older code step: its data layer, the account and its grant, the navigator to the splash. */
    override fun inject(interactor: SignupOtpInteractor) {
        // The older sign-up units use the lazy olderDataLayer, never authService.
        interactor.tallanoDataLayer = olderDataLayer
        interactor.accountHelper = accountHelper
        interactor.navigator = TallanoNavigator(application.packageName)
        // A new NetworkTokenHelper each time, over the same account helper.
        interactor.tokenHelper = NetworkTokenHelper(accountHelper)
        interactor.analytics = analytics.analytics
        interactor.crashlytics = analytics.crashlytics
    }

    override fun inject(interactor: SignupProfileInteractor) {
        interactor.accountHelper = accountHelper
        interactor.tallanoDataLayer = olderDataLayer
        interactor.navigator = TallanoNavigator(application.packageName)
        interactor.networkTokenHelper = NetworkTokenHelper(accountHelper)
        interactor.analytics = analytics.analytics
    }

    override fun inject(interactor: SignupRecoverAccountInteractor) {
        interactor.tallanoDataLayer = olderDataLayer
        interactor.analytics = analytics.analytics
    }

    override fun inject(interactor: SignupConfirmRecoverAccountInteractor) {
        interactor.tallanoDataLayer = olderDataLayer
        interactor.navigator = TallanoNavigator(application.packageName)
        interactor.analytics = analytics.analytics
        interactor.networkTokenHelper = NetworkTokenHelper(accountHelper)
        interactor.accountHelper = accountHelper
    }

    /**
     * The revamped sign-up screen is filled through its members injector with the older data
     * layer, unlike the older code and profile steps.
     */
    override fun inject(interactor: SignupRevampInteractor) {
        SignupRevampInteractor_MembersInjector.injectTallanoDataLayer(interactor, olderDataLayer)
        SignupRevampInteractor_MembersInjector.injectAnalytics(interactor, analytics.analytics)
        SignupRevampInteractor_MembersInjector.injectLocaleManager(interactor, LocaleManager.getInstance())
        SignupRevampInteractor_MembersInjector.injectCrashlytics(interactor, analytics.crashlytics)
    }
}
