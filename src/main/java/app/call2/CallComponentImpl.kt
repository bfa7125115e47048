/*
 * Builds the call manager on first use from the application's services, a new navigator, and a new
 * tone player, proximity manager and audio-device manager. Every call screen it injects receives
 * that same manager instance. Screens get their fields either through member injectors fed with
 * Providers or by direct assignment. Each Provider returns the lazily built manager or the
 * analytics, so all of them share one manager. The permission store and the safety component's
 * value are read only when a screen that needs them is injected.
 */
package app.call2

import analytics.AnalyticsReporter
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import app.call.InAppCallManager
import app.call.InAppCallManagerImpl
import app.call.MainInteractor
import app.call.incoming.ChatScreen
import app.call.incoming.IncomingCallMembersInjector
import app.call.repository.DefaultFullScreenPermissionRepository
import app.call.repository.InAppCallStateRepositoryImpl
import app.incall.CallScreen
import app.notifier.DistinctFlowNotifier
import app.rating.CallRatingInteractor
import app.retryerror.ProfileScreen
import app.retryerror.RetryErrorMembersInjector
import app.safety.di.SafetyComponentImpl
import app.socket.EventManager
import audio.AudioDeviceManager
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.passenger.BaseApplication
import callpermission.CallPermissionInteractor
import callpermission.InCallControllerMembersInjector
import melvora.presenter.MelvoRaInteractor
import melvora.presenter.MelvoRaInteractor_MembersInjector
import proximity.ProximityManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The in-app call's component, made once by the application: the one call manager (on the call's state
 * repository, the ride's event channel and the ride's state) and the call screens' injection.
 */
class CallComponentImpl(
    private val application: BaseApplication,
    private val eventManager: EventManager,
    private val distinctFlowNotifier: DistinctFlowNotifier,
    private val analytics: AnalyticsReporter,
) : CallComponent {
    /**
     * Because this is lazy, the manager, its state repository and its tone player are created on
     * the first read or injection, not when the component is made.
     */
    val inAppCallManager: InAppCallManager by lazy {
        InAppCallManagerImpl(
            application,
            TallanoNavigator(application.packageName),
            eventManager,
            distinctFlowNotifier,
            InAppCallStateRepositoryImpl(
                application, application.configDataManager(), application.rideStatusManager(), application.networkModules(),
                MainInteractor(application), ProximityManager(application), AudioDeviceManager(application),
            ),
            application.rideInfoManager(),
            analytics,
        )
    }

    /** The call's preferences (the day the full-screen permission was last asked for), one store for the app. */
    private val fullScreenDateStore by lazy {
        // A corrupt preferences file is replaced with empty preferences rather than failing reads.
        // DataStore allows only one active instance per file, so keeping this lazy in the one
        // component builds it once.
        DefaultFullScreenPermissionRepository(
            PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                scope = CoroutineScope(Dispatchers.IO),
                produceFile = { application.dataStoreFile("call") },
            )
        )
    }

    /**
     * A Provider defers the lazy read until the injector calls get, so making the component does
     * not build the manager.
     */
    private val managerProvider = Provider { inAppCallManager }
    private val analyticsProvider = Provider { analytics }
    /**
     * This is a getter, not a stored value, so each injection reads the safety component again.
     * The cast throws ClassCastException if that component is of another type.
     */
    private val dalrilin get() = (application.safetyComponent() as SafetyComponentImpl).dalrilin

    override fun inject(instance: MelvoRaInteractor) {
        // Only this interactor receives the full-screen permission store.
        MelvoRaInteractor_MembersInjector.create(managerProvider, analyticsProvider, Provider { dalrilin }, Provider { fullScreenDateStore })
            .injectMembers(instance)
    }

    override fun inject(instance: ChatScreen) {
        IncomingCallMembersInjector.create(managerProvider, analyticsProvider).injectMembers(instance)
    }

    override fun inject(instance: CallScreen) {
        // These fields are assigned directly instead of through a members injector, with the same
        // manager and analytics the injectors hand out.
        instance.inAppCallManager = inAppCallManager
        instance.analytics = analytics
        instance.dalrilin = dalrilin
    }

    override fun inject(instance: CallPermissionInteractor) {
        InCallControllerMembersInjector.create(managerProvider, analyticsProvider).injectMembers(instance)
    }

    override fun inject(instance: CallRatingInteractor) {
        // Like CallScreen, the rating interactor is filled by direct assignment and gets no safety
        // value.
        instance.inAppCallManager = inAppCallManager
        instance.analytics = analytics
    }

    override fun inject(instance: ProfileScreen) {
        RetryErrorMembersInjector.create(managerProvider, analyticsProvider, Provider { dalrilin }).injectMembers(instance)
    }
}
