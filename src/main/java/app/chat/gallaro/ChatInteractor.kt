/*
 * Drives the in-ride chat screen. On creation it injects its dependencies, routes the chat's
 * quick-reply, error and final-state streams to the presenter on the main thread, and acts once on
 * a "chat_action" argument. On resume it subscribes to messages, schedules a sync and marks
 * everything read. On pause it drops only that message subscription. Text and quick replies go to
 * chatModule after an analytics event chosen from the ride state; lastMessage feeds smart replies,
 * and shareLocationRequested picks the live-location analytics label until trackStartLiveLocation
 * clears it.
 */
package app.chat.gallaro

import analytics.AnalyticsEvent
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import app.chat.ChatImpl
import app.chat.ChatUnit
import app.chat.di.chatComponents
import app.map.tile.StaticTileConfigProviders
import app.ride.RideStateUtils
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import rxextensions.safeSubscription
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.chat.impl.gallaro.units.chat.ChatController
import cab.snapp.core.infra.location.LocationService
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.enums.EvveLixAction
import cab.tallano.map.latlng.TallanoLatLng
import coachmark.CoachMarkManager
import config.RemoteConfig
import factory.MapConfigManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Interactor of the in-ride chat unit.
 * Observes chat messages, quick replies and errors and passes them to the presenter,
 * sends messages and handles live location sharing.
 */
@Suppress("TooManyFunctions")
class ChatInteractor : BaseInteractor<GallaRoChatRouter, ChatPresenter>() {

    /**
     * Held apart from addDisposable so onUnitPause can dispose just the message stream; each
     * onUnitResume replaces it with a fresh subscription.
     */
    private var messagesDisposable: Disposable? = null
    /**
     * Last element of the most recent message list, or null when that list was empty; quickReply
     * reads its remoteId for smart replies.
     */
    private var lastMessage: EvveLixMessage? = null

    /**
     * True when the screen was opened with chat_action 0 or 1; stopLiveLocation then labels its
     * event SnackBar instead of Chat, and trackStartLiveLocation sets it back to false.
     */
    private var shareLocationRequested = false

    @Inject
    lateinit var chatModule: ChatUnit

    @Inject
    lateinit var locationManager: LocationService

    @Inject
    lateinit var mapConfigManager: MapConfigManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var rideInfoManager: RideStateManager

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must run first: every lateinit field used below is assigned by this injection, and
        // reading one earlier throws UninitializedPropertyAccessException.
        activity.application.chatComponents.inject(this)
        // Reports the unit as attached; onUnitStop reports false again.
        chatModule.onChatUnitAttached(true)
        presenter?.onInitialize()
        router?.setNavigationController(controller?.overtheMapNavigationController)
        analytics.sendEvent(AnalyticsEvent.FirebaseScreenName("ChatScreen", activity))

        // Shows the live-location coach mark DELAY_COACH_MARK (500 ms) after creation on the main
        // thread; the empty error callback means a timer error only skips the coach mark.
        addDisposable(Observable.timer(DELAY_COACH_MARK, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _ ->
                presenter?.showLiveLocationCoachMark()
            }, {
            }))
        presenter?.setupReportMessage(configDataManager.isReportMessageEnabled())

        val passengerLocation = locationManager.location ?: LocationService.centerOfTehranLocation
        val rideInfo = rideInfoManager.rideInformation
        // The live-location tile draws the way from the passenger (the last known location, else
        // the city centre) to the ride's passenger location, which falls back to the passenger's own.
        presenter?.setStaticTileConfig(StaticTileConfigProviders.fromAppBuildConfig().copy(originFactory = {
            TallanoLatLng(passengerLocation.latitude, passengerLocation.longitude)
        }, destinationFactory = {
            (rideInfo?.passengerLocation ?: passengerLocation).let { TallanoLatLng(it.latitude, it.longitude) }
        }))

        addDisposable(chatModule.quickReplies().observeOn(AndroidSchedulers.mainThread()).subscribe({
            presenter?.updateQuickReplies(it)
        }))
        addDisposable(chatModule.connectionError().observeOn(AndroidSchedulers.mainThread()).subscribe({
            presenter?.onError(it)
        }))
        addDisposable(chatModule.sendHttpErrors().observeOn(AndroidSchedulers.mainThread()).subscribe({
            presenter?.triggerHttpError(it)
        }))
        // Only ChatImpl offers the final-state stream, so for any other ChatUnit the cast throws
        // and the catch lets the rest of setup continue without it.
        try {
            val chatImpl = chatModule as ChatImpl
            addDisposable(chatImpl.observerFinalState().observeOn(AndroidSchedulers.mainThread()).subscribe({
                presenter?.handleFlows()
            }))
        } catch (e: Exception) {
            // the chat module is not a ChatImpl
        }

        // The controller must be a ChatController; its view lifecycle owner scopes the observer
        // below.
        val chatController = controller as ChatController
        val navController = router?.navigationController
        // The share screen's result comes back through the current back-stack entry's saved state,
        // so it is observed only when a navigation controller with a current entry exists.
        val backStackEntry = navController?.currentBackStackEntry
        if (backStackEntry != null) {
            val savedStateHandle = backStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                // The share screen answers false once it has sent the location and true when it
                // closed without a fix; anything but false stops live location.
                val location = savedStateHandle.getLiveData<Any>("KEY_LIVE_LOCATION_RESULT")
                location?.observe(
                    chatController.viewLifecycleOwner, { result ->
                    if (result == false) {
                        presenter?.updateLiveLocationState(isSharing = true)
                    } else {
                        stopLiveLocation()
                    }
                }
                )
            }
        }

        // chat_action 0 opens the stop-live-location dialog and 1 goes straight to the
        // share-location screen; any other value does nothing and leaves shareLocationRequested
        // false.
        if (arguments?.containsKey("chat_action") == true) {
            when (arguments?.getInt("chat_action")) {
                0 -> {
                    shareLocationRequested = true
                    presenter?.showStopLiveLocationDialog()
                }
                1 -> {
                    shareLocationRequested = true
                    onShareLocationClick()
                }
            }
        }

        // Clearing the arguments makes chat_action one-shot, so the same bundle does not replay
        // the action.
        arguments?.clear()
    }

    /**
     * Always consumes the back press and leaves the decision to the presenter.
     */
    override fun handlesBackPress(): Boolean {
        presenter?.onBackPressed()
        return true
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // Only the message stream stops here; the streams added with addDisposable stay subscribed
        // while paused.
        messagesDisposable?.dispose()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        val rideId = rideInfoManager.rideId
        // A null or empty ride id navigates up, but the rest of this method still runs in the same
        // call.
        if (rideId == null || rideId.isEmpty()) {
            close()
        }
        sync()
        // lastMessage is set before the presenter sees the list, so a quick reply tapped after an
        // update already uses the newest message.
        messagesDisposable = chatModule.messages().observeOn(AndroidSchedulers.mainThread()).subscribe({
            lastMessage = it.lastOrNull()
            presenter?.updateMessages(it)
        })
        try {
            presenter?.setHeaderData((chatModule as ChatImpl).getMetaData())
        } catch (e: Exception) {
            // the chat module is not a ChatImpl
        }
        // The live-location control is visible only while the ride state ranks below
        // PASSENGER_BOARDED.
        presenter?.updateLiveLocationState(
            chatModule.isLiveLocationEnabled,
            isVisible = rideStatusManager.getCurrentState() < RideStateUtils.PASSENGER_BOARDED
        )
        // Swaps the coach marks from MAIN to CHAT while the chat is shown; onUnitStop swaps them
        // back.
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.MAIN)
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.CHAT)
        markAllAsRead()
    }

    override fun onUnitStop() {
        chatModule.onChatUnitAttached(false)
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.MAIN)
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.CHAT)
        super.onUnitStop()
    }

    /**
     * Syncs the chat after a one second delay
     */
    fun sync() {
        // Waits 1000 ms, then calls chatModule.sync on the main thread; each call adds its own
        // timer, so every resume schedules one sync.
        addDisposable(
            Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscription(
                    onNext = {
                        chatModule.sync()
                    }
                )
        )
    }

    /**
     * The first matching ride state (accepted, arrived, boarded) names the analytics event; if
     * none matches, no event is sent but the message is still sent.
     */
    fun sendText(message: String) {
        if (rideStatusManager.isRideAccepted()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride", "driverAssigned", "Chat", "Send[tap]"
            )
        } else if (rideStatusManager.isDriverArrived()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride", "driverArrived", "Chat", "Send[tap]"
            )
        } else if (rideStatusManager.getCabStateIsPassengerBoarded()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride", "Boarded", "Chat", "Send[tap]"
            )
        }
        chatModule.send(message)
    }

    fun quickReply(reply: QuickReply) {
        /**
         * set analytics
         */
        val quickReplyIndex = reply.index
        var pageID = ""
        var state = ""
        // Indices 0, 1 and 2 map to first, second and third; any other index leaves pageID empty.
        if (quickReplyIndex == 0) {
            pageID = "PreDefined[tapOnFirst]"
        } else if (quickReplyIndex == 1) {
            pageID = "PreDefined[tapOnSecond]"
        } else if (quickReplyIndex == 2) {
            pageID = "PreDefined[tapOnThird]"
        }

        // Only accepted and arrived set a state, so a boarded ride sends this event with an empty
        // state.
        if (rideStatusManager.isRideAccepted()) {
            state = "driverAssigned"
        } else if (rideStatusManager.isDriverArrived()) {
            state = "driverArrived"
        }
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", state, "Chat", pageID)

        // Smart replies carry the last message's remoteId parsed as Int: "42" gives 42, while a
        // non-numeric or missing id gives null.
        if (reply.isSmart) {
            val evveLixReply = lastMessage?.remoteId?.toIntOrNull()
            chatModule.send(reply.copy(lastMessageRemoteId = evveLixReply))
        } else {
            chatModule.send(reply)
        }
    }

    /**
     * Hides the stay-in-app snackbar, stops sharing, then logs an event that puts "Chat" before
     * the ride state, the reverse of sendText's order.
     */
    fun stopLiveLocation() {
        presenter?.triggerStayInAppSnackBar(false)
        chatModule.stopLiveLocation()
        var pageID = ""
        if (shareLocationRequested) {
            pageID = "StopLiveLocation[SnackBar]"
        } else {
            pageID = "StopLiveLocation[Chat]"
        }
        if (rideStatusManager.isRideAccepted()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Chat", "driverAssigned", pageID)
        } else if (rideStatusManager.isDriverArrived()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Chat", "driverArrived", pageID)
        }
    }

    fun trackStartLiveLocation(isButtonClicked: Boolean, isShareLocationOn: Boolean) {
        // Button clicks log SnackBar and other starts log Chat, with [PermissionDenied] appended
        // when sharing is off; for example false, false gives
        // "StartLiveLocation[Chat][PermissionDenied]".
        val pageID = if (isButtonClicked) {
            if (isShareLocationOn) {
                "StartLiveLocation[SnackBar]"
            } else {
                "StartLiveLocation[SnackBar][PermissionDenied]"
            }
        } else {
            if (isShareLocationOn) {
                "StartLiveLocation[Chat]"
            } else {
                "StartLiveLocation[Chat][PermissionDenied]"
            }
        }
        if (rideStatusManager.isRideAccepted()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride", "Chat", "driverAssigned", pageID
            )
        } else if (rideStatusManager.isDriverArrived()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride", "Chat", "driverArrived", pageID
            )
        }
        // Reset after logging, so later stops are labelled Chat unless chat_action sets the flag
        // again.
        shareLocationRequested = false
    }

    fun onShareLocationClick() {
        router?.navigateToShareLocation()
    }

    fun markAllAsRead() {
        chatModule.apply(EvveLixAction.MarkAsRead)
    }

    fun retryFailedMessage(message: EvveLixMessage) {
        // A message without a local id is ignored; otherwise its id is converted to Long and
        // retried as a one-item list.
        message.localId?.let { chatModule.apply(listOf(it.toLong()), EvveLixAction.Retry) }
    }

    fun close() {
        router?.navigateUp()
    }

    fun onReportMessageClick() {
        // Navigation happens whatever the ride state; the event is sent only when a state matched.
        router?.navigateToReportMessage()
        var state = ""
        if (rideStatusManager.isRideAccepted()) {
            state = "driverAssigned"
        } else if (rideStatusManager.isDriverArrived()) {
            state = "driverArrived"
        } else if (rideStatusManager.getCabStateIsPassengerBoarded()) {
            state = "Boarded"
        }
        if (state.isNotEmpty()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride", "Chat", state, "ReportMessage[TAP]"
            )
        }
    }

    companion object {
        /**
         * Milliseconds before the live-location coach mark appears in onUnitCreated.
         */
        const val DELAY_COACH_MARK = 500L
    }
}
