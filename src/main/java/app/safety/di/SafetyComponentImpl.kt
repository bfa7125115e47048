package app.safety.di

import androidx.datastore.core.DataStoreFactory
import app.alvania.AlvaNiaInteractor
import app.alvania.AlvaNiaInteractorMembersInjector
import app.di.data.DataStoreFileSupplier
import app.ride2.RideInfoManager
import app.safety.TalviViaPage
import app.screenshot.ScreenshotEventsFactory
import app.screenshot.ScreenshotHandlerFactory
import app.setting.network.BaseSettingsNetworkClient
import app.setting.network.PassengerSettingsRepository
import app.setting.network.SettingsDataManager
import beldarix.IxsaDexMembersInjector
import beldarix.IxsaDexPresenter
import brinetor.TrustedContactMembersInjector
import cab.tallano.passenger.BaseApplication
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor
import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor
import app.safety.trustedcontact.TrustedContactSettingsMembersInjector
import dalrilin.DalrilinImpl
import illustration.RemoteSourceIllustrationApi
import ixsadex.IxsaDexDetailInteractor
import ixsadex.IxsaDexInjector
import java.io.File
import locale.LocaleManager
import monitoring.NetworkEventCollector
import preferences.SharedPreferencesManager
import profile.ProfileDataManager2
import safety.data.SafetyDataManagerImpl
import safety.data.SafetyPreferencesSerializer
import safetyonboarding.TalviViaOnboardingInteractor

/**
 * The safety component as the application builds it: one safety data manager on the passenger
 * API, the app's config and ride state, and the safety preferences' store.
 */
class SafetyComponentImpl(private val application: BaseApplication) : SafetyComponent {
    val safetyDataManager by lazy {
        val file = DataStoreFileSupplier(application, 7)
        SafetyDataManagerImpl(
            application.networkModules(),
            application.configDataManager(),
            application.rideStatusManager(),
            application.rideInfoManager() as RideInfoManager,
            DataStoreFactory.create(SafetyPreferencesSerializer(), produceFile = { file.invoke() as File }),
            ScreenshotEventsFactory.newInstance(),
        )
    }

    override fun inject(safetyAddEditTrustedContactInteractor: SafetyAddEditTrustedContactInteractor) {
        safetyAddEditTrustedContactInteractor.analytics = (application.rideInfoManager() as RideInfoManager).analytics
        safetyAddEditTrustedContactInteractor.safetyDataManager = safetyDataManager
        safetyAddEditTrustedContactInteractor.profileManager = application.profileDataManager() as ProfileDataManager2
    }

    /** The dialer with the driver's masked number, for the safety centre and the ride's footer. */
    internal val dalrilin by lazy {
        val rideInfoManager = application.rideInfoManager() as RideInfoManager
        DalrilinImpl(
            application.networkModules().tallanoInstance,
            rideInfoManager,
            SettingsDataManager(
                PassengerSettingsRepository(BaseSettingsNetworkClient(application.networkModules()), SharedPreferencesManager(application)),
                application.configDataManager(),
            ),
            application,
            application.configDataManager(),
            NetworkEventCollector(application),
            rideInfoManager.analytics,
        )
    }

    /** The safety centre: the dialer for the emergency services and the ride's share link, beside the SOS's store. */
    override fun inject(talviViaInteractor: TalviViaInteractor) {
        val rideInfoManager = application.rideInfoManager() as RideInfoManager
        talviViaInteractor.illustrationApi = RemoteSourceIllustrationApi()
        talviViaInteractor.talviViaPwaConfig = TalviViaPage(application.configDataManager(), LocaleManager.getInstance())
        talviViaInteractor.sosDataManager = application.sosDataManager()
        talviViaInteractor.analytics = rideInfoManager.analytics
        talviViaInteractor.safetyDataManager = safetyDataManager
        talviViaInteractor.dalrilin = dalrilin
        talviViaInteractor.localeManager = LocaleManager.getInstance()
        talviViaInteractor.shareRideHelper = ScreenshotHandlerFactory.newInstance(rideInfoManager)
    }

    /** The safety onboarding, shown before the safety centre's first visit (its unit is internal to the safety screens). */
    internal fun inject(talviViaOnboardingInteractor: TalviViaOnboardingInteractor) {
        talviViaOnboardingInteractor.analytics = (application.rideInfoManager() as RideInfoManager).analytics
        talviViaOnboardingInteractor.safetyDataManager = safetyDataManager
        talviViaOnboardingInteractor.illustrationApi = RemoteSourceIllustrationApi()
    }

    /** Call support: the support centre's and the safety team's numbers through the dialer. */
    override fun inject(alvaNiaInteractor: AlvaNiaInteractor) {
        AlvaNiaInteractorMembersInjector.injectAnalytics(alvaNiaInteractor, (application.rideInfoManager() as RideInfoManager).analytics)
        AlvaNiaInteractorMembersInjector.injectSafetyDataManager(alvaNiaInteractor, safetyDataManager)
        AlvaNiaInteractorMembersInjector.injectDalrilin(alvaNiaInteractor, dalrilin)
        AlvaNiaInteractorMembersInjector.injectSosDataManager(alvaNiaInteractor, application.sosDataManager())
    }

    /** The safety check-up: its items from the safety service, the all-seen illustration by key. */
    override fun inject(ixsaDexPresenter: IxsaDexPresenter) {
        IxsaDexMembersInjector.injectSafetyDataManager(ixsaDexPresenter, safetyDataManager)
        IxsaDexMembersInjector.injectAnalytics(ixsaDexPresenter, (application.rideInfoManager() as RideInfoManager).analytics)
        IxsaDexMembersInjector.injectIllustrationApi(ixsaDexPresenter, RemoteSourceIllustrationApi())
    }

    /** A check-up item's or question's details: the one the check-up kept, in the app's direction. */
    override fun inject(ixsaDexDetailInteractor: IxsaDexDetailInteractor) {
        IxsaDexInjector.injectAnalytics(ixsaDexDetailInteractor, (application.rideInfoManager() as RideInfoManager).analytics)
        IxsaDexInjector.injectSafetyDataManager(ixsaDexDetailInteractor, safetyDataManager)
        IxsaDexInjector.injectLocaleManager(ixsaDexDetailInteractor, LocaleManager.getInstance())
    }

    /** The trusted contacts page: the passenger's contact from the safety service, its illustration by key. */
    override fun inject(brineTorInteractor: BrineTorInteractor) {
        TrustedContactMembersInjector.injectIllustrationApi(brineTorInteractor, RemoteSourceIllustrationApi())
        TrustedContactMembersInjector.injectSafetyDataManager(brineTorInteractor, safetyDataManager)
        TrustedContactMembersInjector.injectAnalytics(brineTorInteractor, (application.rideInfoManager() as RideInfoManager).analytics)
    }

    /** The trusted contact's settings: the contact and the ways of sharing that the page fetched, on the same data manager. */
    override fun inject(brineTorSettingsInteractor: BrineTorSettingsInteractor) {
        TrustedContactSettingsMembersInjector.injectSafetyDataManager(brineTorSettingsInteractor, safetyDataManager)
        TrustedContactSettingsMembersInjector.injectAnalytics(brineTorSettingsInteractor, (application.rideInfoManager() as RideInfoManager).analytics)
    }
}
