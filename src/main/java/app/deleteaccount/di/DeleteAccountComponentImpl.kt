/*
 * Sets up each side-screen unit when it calls its inject method, filling the unit's fields
 * directly or through its members injector with objects taken from the application or made on the
 * spot. Analytics, the navigator and the profile store are read again through getters every time
 * they are used. The voucher platform and the deletion repository are made once and kept for the
 * component's life. The deletion flow's units (account security, reasons, reason, code, debt
 * inquiry and success) each get use cases from DeleteAccountModule built over that kept
 * repository. Other units get their managers from the application or from other components,
 * reached by casting those components to their implementations.
 */
package app.deleteaccount.di

import aboutus2.AboutUsInteractor
import account.deletion.AccountApiImpl
import account.deletion3.DeleteAccountReasonInteractor
import app.accountsecurity.AccountSecurityInteractor
import app.analytics.setup.AnalyticsInitializer
import app.deleteaccount.DeleteAccountInjector
import app.di4.CabComponentImpl
import app.deleteaccount.DeleteAccountInteractor
import app.deleteaccount2.DeleteAccountReasonsInteractor
import app.deleteaccount3.DeleteAccountOtpInteractor
import app.lambda.EditEmailInteractor
import app.lambda.RegisterEmailMembersInjector
import app.logout.LogoutHelper
import app.network2.TallanoDataLayer
import app.phoneverification.VerificationRepository
import app.profile3.ProfileRepositoryImpl
import app.setting.listeners.SettingInteractor
import app.setting.network.BaseSettingsNetworkClient
import app.setting.network.PassengerSettingsRepository
import app.sidemenu.deleteaccount.DeleteAccountSuccessInteractor
import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.passenger.BaseApplication
import config.ConfigFeatureAvailability
import deleteaccount.debtinquiry.DebtInquiryInteractor
import editprofile.EditProfileInteractor
import editprofile.ProfileAnalyticsReporter
import locale.LocaleManager
import passenger.api.PassengerApiImpl
import passkey.PasskeyBadgeManager
import passkey.PasskeyCreatedChecker
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import di2.protoDataStore
import phoneverification.ChangeCellphoneAnalytics
import phoneverification.PhoneVerificationInteractor
import phoneverification.PhoneVerificationListener
import preferences.SharedPreferencesManager
import profile.ProfileAnalytics
import profile.ProfileInteractor
import app.setting.network.SettingsDataManager
import sidemenu.SideMenuInteractor
import sidemenu.SideMenuPresenter
import app.deleteaccount2.DeleteAccountMembersInjector as ReasonsMembersInjector
import app.banning.presenter.SideMenuViewModel
import app.obvoto.ObvoToOptionsFactory
import app.resources15.VoucherPlatformApiContractImpl
import app.safety.di.SafetyComponentImpl
import deeplink6.SubFeatureFlagsProvider
import illustration.RemoteSourceIllustrationApi
import pritatix.di.SuperAppComponentImpl
import sidemenu.SideMenuAnalytics
import superapp.setup.SuperAppConfigurator
import support.di.SupportComponentImpl
import voucherdata.VoucherPlatformDataManager

/**
 * The side screens' component as the application builds it while the whole graph
 * (AppComponentImpl) is not in the build: it makes what DeleteAccountModule provides on the app's
 * network modules and hands the app's services in through the units' members injectors. One
 * deletion repository serves every step, so the reasons, the chosen reason and the details
 * fetched on the first screen reach the next ones.
 */
class DeleteAccountComponentImpl(private val application: BaseApplication) : DeleteAccountComponent {

    /**
     * A getter, not a stored value: every reference asks AnalyticsInitializer again, so one inject
     * can read it more than once, as AboutUs does for analytics and crashlytics.
     */
    private val analytics get() = AnalyticsInitializer.getComponentOrThrow().analytics

    /**
     * A getter that constructs a new navigator on the app's package name at each access, so every
     * unit that gets one holds its own instance.
     */
    private val navigator get() = TallanoNavigator(application.packageName)

    /**
     * Casts the application's profile data manager on every access; if the application returns
     * another implementation, the cast throws ClassCastException in whichever inject reads it.
     */
    private val profiles get() = application.profileDataManager() as ProfileRepositoryImpl

    /** The voucher platform's applied and copied codes and the unseen count, one for the side screens. */
    private val voucherPlatformApi by lazy { VoucherPlatformApiContractImpl(VoucherPlatformDataManager(application.networkModules(), application.configDataManager())) }

    /**
     * Kotlin's lazy is synchronized by default, so units injected from different threads still get
     * the same instance, built over a new account API client on the app's network modules.
     */
    private val repository by lazy {
        DeleteAccountModule.provideDeleteAccountRepository(AccountApiImpl(application.networkModules()))
    }

    /**
     * Goes through DeleteAccountInjector's static setters rather than assigning fields; the data
     * use case reads the kept repository.
     */
    override fun inject(interactor: DeleteAccountInteractor) {
        DeleteAccountInjector.injectAnalytics(interactor, analytics)
        DeleteAccountInjector.injectGetDeleteAccountDataUseCase(interactor, DeleteAccountModule.provideGetDeletionDataUseCase(repository))
    }



    /**
     * The reasons screen reads the deletion data and writes the chosen reason into the kept
     * repository, which the reason and code units later read back through their selected-reason
     * use cases.
     */
    override fun inject(interactor: DeleteAccountReasonsInteractor) {
        ReasonsMembersInjector.injectAnalytics(interactor, analytics)
        ReasonsMembersInjector.injectGetDeleteAccountDataUseCase(interactor, DeleteAccountModule.provideGetDeletionDataUseCase(repository))
        ReasonsMembersInjector.injectSetSelectedReasonUseCase(interactor, DeleteAccountModule.provideSetSelectedReasonUseCase(repository))
    }





    /**
     * Account security gets the deletion data and force-logout use cases over the kept repository,
     * a new logout helper on the app's account helper, and the config's feature availability as
     * its A/B test source.
     */
    override fun inject(interactor: AccountSecurityInteractor) {
        interactor.logoutHelper = LogoutHelper(application.accountHelper())
        interactor.tallanoNavigator = navigator
        interactor.getDeleteAccountDataUseCase = DeleteAccountModule.provideGetDeletionDataUseCase(repository)
        interactor.forceLogoutUseCase = DeleteAccountModule.providesetForceLogoutUseCase(repository)
        interactor.analytics = analytics
        interactor.abTestDataSource = ConfigFeatureAvailability(application.configDataManager())
    }

    /**
     * Unlike account security, this unit reads the chosen reason rather than the deletion data,
     * and shares only the force-logout use case with it.
     */
    override fun inject(interactor: DeleteAccountReasonInteractor) {
        interactor.logoutHelper = LogoutHelper(application.accountHelper())
        interactor.tallanoNavigator = navigator
        interactor.forceLogoutUseCase = DeleteAccountModule.providesetForceLogoutUseCase(repository)
        interactor.analytics = analytics
        interactor.getSelectedReasonUseCase = DeleteAccountModule.provideGetSelectedReasonUseCase(repository)
    }

    /**
     * The code step takes the most deletion use cases: it reads the data and the chosen reason,
     * asks for a code and verifies it, all on the kept repository, and gets the cast profile
     * store.
     */
    override fun inject(interactor: DeleteAccountOtpInteractor) {
        interactor.analytics = analytics
        interactor.getDeleteAccountDataUseCase = DeleteAccountModule.provideGetDeletionDataUseCase(repository)
        interactor.getDeleteAccountOTPUseCase = DeleteAccountModule.provideGetDeleteAccountOTPUseCase(repository)
        interactor.getSelectedReasonUseCase = DeleteAccountModule.provideGetSelectedReasonUseCase(repository)
        interactor.profileDataManager = profiles
        interactor.verifyDeleteAccountOTPUseCase = DeleteAccountModule.provideVerifyDeleteAccountOTPUseCase(repository)
    }

    /**
     * The success screen reads the deletion data again and gets its own logout helper and
     * navigator.
     */
    override fun inject(interactor: DeleteAccountSuccessInteractor) {
        interactor.analytics = analytics
        interactor.tallanoNavigator = navigator
        interactor.logoutHelper = LogoutHelper(application.accountHelper())
        interactor.getDeleteAccountDataUseCase = DeleteAccountModule.provideGetDeletionDataUseCase(repository)
    }

    /**
     * Debt inquiry uses the same code-request use case as the code step, on the same repository,
     * and reads credit from the application.
     */
    override fun inject(interactor: DebtInquiryInteractor) {
        interactor.creditDataManager = application.creditDataManager()
        interactor.getDeleteAccountOTPUseCase = DeleteAccountModule.provideGetDeleteAccountOTPUseCase(repository)
        interactor.analytics = analytics
    }

    /**
     * The config, the credential store and the passkey check are made once here, so the settings
     * manager, the passkey-created use case and the badge manager all use the same instances.
     */
    override fun inject(interactor: SettingInteractor) {
        val config = application.configDataManager()
        // A new credential repository over the application's proto data store, shared by the
        // passkey check and the badge manager below.
        val credentials = CredentialDataProtoPreferenceRepositoryImp(application.protoDataStore)
        val passkeyCreated = PasskeyCreatedChecker(credentials, profiles)
        interactor.settingsDataManager = SettingsDataManager(
            PassengerSettingsRepository(BaseSettingsNetworkClient(application.networkModules()), SharedPreferencesManager(application)),
            config,
        )
        interactor.analytics = analytics
        interactor.localeManager = LocaleManager.getInstance()
        interactor.tallanoNavigator = navigator
        interactor.configDataManager = config
        interactor.isPasskeyCreatedForUserUseCase = passkeyCreated
        interactor.rideStatusManager = application.rideStatusManager()
        interactor.passkeyBadgeUseCase = PasskeyBadgeManager(credentials, passkeyCreated, config)
        // Casts the cab component to CabComponentImpl to reach its map traffic contract; any other
        // implementation makes this cast throw.
        interactor.mapTrafficManager = (application.cabComponent() as CabComponentImpl).mapTrafficContract
    }

    /**
     * The members injector gets a new profile API client on the network modules and the cast
     * profile store.
     */
    override fun inject(interactor1: EditEmailInteractor) {
        RegisterEmailMembersInjector.injectProfileDataLayer(interactor1, PassengerApiImpl(application.networkModules()))
        RegisterEmailMembersInjector.injectProfileDataManager(interactor1, profiles)
    }

    /**
     * The verification repository runs over a data layer made here on the network modules; the
     * report helper wraps the analytics read at this moment.
     */
    override fun inject(interactor: PhoneVerificationInteractor) {
        interactor.configDataManager = application.configDataManager()
        interactor.phoneVerificationRepository = VerificationRepository(TallanoDataLayer(application.networkModules()))
        interactor.phoneVerificationReportHelper = ChangeCellphoneAnalytics(analytics)
    }

    /**
     * Nothing is set on the listener; the call has no effect.
     */
    override fun inject(listener: PhoneVerificationListener) {
    }

    /** The super-app's club, pro and deep-link services come from its component, as the app's graph shares them. */
    override fun inject(interactor: SideMenuInteractor) {
        // The super-app, safety and support components are cast to their implementations to reach
        // their members; each cast throws if the application hands back another type.
        val superApp = application.superAppComponent() as SuperAppComponentImpl
        val config = application.configDataManager()
        // One feature-flags provider, one A/B source and one safety manager serve both the
        // interactor's own fields and the side menu view model below, so both read the same
        // instances.
        val featureFlags = SubFeatureFlagsProvider(superApp.superappContentUseCase)
        val abTestDataSource = ConfigFeatureAvailability(config)
        val credentials = CredentialDataProtoPreferenceRepositoryImp(application.protoDataStore)
        val safety = (application.safetyComponent() as SafetyComponentImpl).safetyDataManager
        interactor.creditDataManager = application.creditDataManager()
        interactor.configDataManager = config
        interactor.voucherPlatformApiContract = voucherPlatformApi
        interactor.obvoToPwaConfigFactory = ObvoToOptionsFactory(config, application.locationService(), application.accountHelper(), LocaleManager.getInstance())
        interactor.localeManager = LocaleManager.getInstance()
        interactor.abTestDataSource = abTestDataSource
        interactor.coachMarkManager = application.coachMarkManager()
        interactor.rideStatusManager = application.rideStatusManager()
        interactor.payVentureNavigator = SuperAppConfigurator(application, config)
        interactor.supportDataManager = (application.supportComponent() as SupportComponentImpl).ticketRepository
        interactor.superappFeatureFlagsApi = featureFlags
        interactor.clubApi = superApp.clubApi
        interactor.profileDataManager = profiles
        interactor.superAppDeeplinkStrategy = superApp.superAppDeeplinkDispatcher
        interactor.proApi = superApp.proApi
        interactor.proSuperAppStrategyHandler = superApp.proSuperAppStrategyHandler
        interactor.sideMenuReportHelper = SideMenuAnalytics(analytics)
        // The view model's badge manager uses the same credential store as above but a new passkey
        // check of its own.
        interactor.sideMenuItemsRepository = SideMenuViewModel(
            featureFlags, superApp.clubApi, abTestDataSource, config,
            PasskeyBadgeManager(credentials, PasskeyCreatedChecker(credentials, profiles), config), safety,
        )
        interactor.illustrationApi = RemoteSourceIllustrationApi()
        interactor.safetyDataManager = safety
        interactor.tallanoNavigator = navigator
    }

    /**
     * Crashlytics comes from the same analytics component, read a second time.
     */
    override fun inject(interactor: AboutUsInteractor) {
        interactor.tallanoDataLayer = TallanoDataLayer(application.networkModules())
        interactor.analytics = analytics
        interactor.crashlytics = AnalyticsInitializer.getComponentOrThrow().crashlytics
    }

    /**
     * The reason view gets only the locale singleton.
     */
    override fun inject(view: DeleteAccountReasonView) {
        view.localeManager = LocaleManager.getInstance()
    }

    /**
     * Nothing is set on the side menu presenter.
     */
    override fun inject(presenter: SideMenuPresenter) {
    }

    /**
     * The profile and edit-profile units each get their own profile API client on the network
     * modules.
     */
    override fun inject(interactor: ProfileInteractor) {
        interactor.profileDataLayer = PassengerApiImpl(application.networkModules())
        interactor.profileManager = profiles
        interactor.logoutHelper = LogoutHelper(application.accountHelper())
        interactor.tallanoNavigator = navigator
        interactor.profileReportHelper = ProfileAnalytics(analytics)
        interactor.abTestDataSource = ConfigFeatureAvailability(application.configDataManager())
        interactor.localeManager = LocaleManager.getInstance()
    }

    /**
     * Edit profile reports through ProfileAnalyticsReporter, while the profile unit uses
     * ProfileAnalytics, both over the analytics read at injection.
     */
    override fun inject(interactor: EditProfileInteractor) {
        interactor.profileDataManager = profiles
        interactor.profileDataLayer = PassengerApiImpl(application.networkModules())
        interactor.analytics = analytics
        interactor.localeManager = LocaleManager.getInstance()
        interactor.editProfileReportHelper = ProfileAnalyticsReporter(analytics)
    }
}
