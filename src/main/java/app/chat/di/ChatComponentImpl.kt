/*
 * Holds the ride chat, built once on first use, and hands that same chat to each interactor that
 * needs it. The chat is built with a live-location publisher that is given the location service,
 * the remote config's live-location settings and the event manager. One Gson instance is shared by
 * the publisher and the chat. Most injections use member injectors given lambdas that read the
 * lazy values when called. The report screens get their fields set directly and share one lazily
 * built report data layer.
 */
package app.chat.di

import analytics.AnalyticsReporter
import android.app.Application
import app.chat.ChatUnit
import app.chat.ChatUnitFactory
import app.chat.ChatWorkerMembersInjector
import app.chat.gallaro.ChatInteractor
import app.chat.gallaro.ChatPresenter
import app.gallaro.chat.LiveLocationMembersInjector
import app.gallaro.chat.ShareLiveLocationInteractor
import app.chat.gallaro.CoachMarkMembersInjector
import app.chat.gallaro.GallaRoChatMembersInjector
import app.chat.report.ReportReasonDetailInteractor
import app.network2.ServiceInstances
import app.notifier.DistinctFlowNotifier
import app.notifier.DistinctRxNotifier
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.socket.EventManager
import cab.snapp.core.infra.location.LocationService
import cab.tallano.chat.impl.gallaro.data.ChatWorker
import coachmark.CoachMarkManager
import com.google.gson.Gson
import config.RemoteConfig
import factory.MapConfigManager
import livelocation.LiveLocationPublisher
import reportreasons.ReportReasonsInteractor
import reports.ChatDataLayer
import reports.ReportRepositoryImpl
import reportsubmit.ReportSubmitInteractor
import quickchat.QuickChatInteractor
import quickchat.QuickChatMembersInjector

/**
 * [ChatComponent] on the application's services, as Dagger builds it from [ChatModule]: one chat
 * for the process, its live location published through the realtime engine.
 */
class ChatComponentImpl(
    private val application: Application,
    private val networkModules: ServiceInstances,
    private val eventManagerFlowNotifier: DistinctFlowNotifier,
    private val eventManagerRxNotifier: DistinctRxNotifier,
    private val eventManager: EventManager,
    private val rideInfoManager: RideStateManager,
    private val rideStatusManager: RideStateMachine,
    private val locationService: LocationService,
    private val configDataManager: RemoteConfig,
    private val analytics: AnalyticsReporter,
    private val coachMarkManager: CoachMarkManager,
) : ChatComponent {
    /**
     * Created once per component; the live-location publisher and the chat both receive this same
     * instance.
     */
    private val gson = Gson()

    /**
     * The first call to chatUnit, or the first injection that uses chat, builds it. Later calls
     * return the same ChatUnit object.
     */
    private val chat: ChatUnit by lazy {
        val liveLocation = LiveLocationPublisher(
            locationService, ChatModule.provideLiveLocationConfig(configDataManager), eventManager, eventManagerRxNotifier, gson
        )
        ChatUnitFactory.newInstance(
            application, networkModules, eventManagerFlowNotifier, rideInfoManager, rideStatusManager, gson, liveLocation,
            configDataManager
        )
    }

    /**
     * The three report interactors share this data layer, which is built on the first
     * report-screen injection.
     */
    private val chatDataLayer: ChatDataLayer by lazy { ReportRepositoryImpl(networkModules, rideInfoManager) }

    override fun chatUnit(): ChatUnit = chat

    /**
     * The worker receives only the network services, not the chat.
     */
    override fun inject(chatWorker: ChatWorker) =
        ChatWorkerMembersInjector.injectNetworkModule(chatWorker, networkModules)

    /**
     * Each lambda runs when the injector fills its field. The map config lambda makes a new
     * MapConfigManager each time it runs.
     */
    override fun inject(chatInteractor: ChatInteractor) =
        GallaRoChatMembersInjector.create(
            { chat }, { analytics }, { rideStatusManager }, { rideInfoManager }, { coachMarkManager },
            { configDataManager }, { MapConfigManager(configDataManager) }, { locationService }
        ).injectMembers(chatInteractor)

    /**
     * The presenter receives only the coach-mark manager.
     */
    override fun inject(chatPresenter: ChatPresenter) =
        CoachMarkMembersInjector.injectCoachMarkManager(chatPresenter, coachMarkManager)

    override fun inject(shareLiveLocationInteractor: ShareLiveLocationInteractor) =
        LiveLocationMembersInjector.create({ rideInfoManager }, { locationService }, { chat })
            .injectMembers(shareLiveLocationInteractor)

    /**
     * This screen receives only the data layer, with no analytics or ride state.
     */
    override fun inject(reportReasonsInteractor: ReportReasonsInteractor) {
        reportReasonsInteractor.chatDataLayer = chatDataLayer
    }

    override fun inject(reportReasonDetailInteractor: ReportReasonDetailInteractor) {
        reportReasonDetailInteractor.chatDataLayer = chatDataLayer
        reportReasonDetailInteractor.analytics = analytics
        reportReasonDetailInteractor.rideStatusManager = rideStatusManager
    }

    override fun inject(reportSubmitInteractor: ReportSubmitInteractor) {
        reportSubmitInteractor.chatDataLayer = chatDataLayer
        reportSubmitInteractor.analytics = analytics
        reportSubmitInteractor.rideStatusManager = rideStatusManager
    }

    override fun inject(quickChatInteractor: QuickChatInteractor) {
        // Quick chat receives the same chat as chatUnit, through four separate setter calls
        // instead of a created injector.
        QuickChatMembersInjector.injectChatModule(quickChatInteractor, chat)
        QuickChatMembersInjector.injectRideStatus(quickChatInteractor, rideStatusManager)
        QuickChatMembersInjector.injectAnalytics(quickChatInteractor, analytics)
        QuickChatMembersInjector.injectCoachMarkManager(quickChatInteractor, coachMarkManager)
    }
}
