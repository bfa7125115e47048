/*
 * Runs the chat for the current ride. init creates a coroutine scope, builds an EvveLix coroutine
 * client on an EvveLixDataLayer adapter, and starts collectors that push the client's flows into
 * RxJava subjects for the UI to observe. Ride update signals re-run quick-reply selection and the
 * live-location checks, which share the replies list, the snack bar state, the attached flag and
 * the stopping flag. Send, apply and sync calls each launch a coroutine in the scope and drop any
 * exception, so callers get no result. init must run before any of these, because scope and
 * evveLix are lateinit; release resets the subjects and cancels the scope.
 */
package app.chat

import android.content.Context
import cab.tallano.chat.api.model.LiveLocationSnackBarState
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.chat.api.model.Reply
import cab.tallano.evvelix.domain.EvveLix
import cab.tallano.evvelix.domain.models.EvveLixConfig
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.LocationActionType
import cab.tallano.evvelix.domain.models.enums.EvveLixAction
import com.google.gson.Gson
import config.RemoteConfig
import reports.EvveLixDataLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import livelocation.LiveLocationDataLayer
import app.location.LocationPermissionView
import chat.mapper.asReply
import chat.mapper.isStartedLiveLocation
import app.chat.ObserveEvveLixCoroutine.observeEvveLix
import app.chat.ObserveReadReceiptEventsCoroutine.observeReadReceiptEvents
import cab.tallano.evvelix.domain.models.enums.SendState
import cab.tallano.evvelix.domain.models.event.SendFailed
import cab.tallano.evvelix.domain.models.event.SendSuccess
import metadata.ChatMetaData
import app.network2.ServiceInstances
import app.notifier.DistinctFlowNotifier
import app.ride.RideStateUtils
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * The ride state manager supplies the ride id, driver info, service type and live-location
 * permission; the state machine supplies the current ride state as a number compared against
 * RideStateUtils constants.
 */
class ChatImpl @Inject constructor(
    private val context: Context,
    private val networkModule: ServiceInstances,
    internal val eventManagerFlowNotifier: DistinctFlowNotifier,
    private val rideInfoManager: RideStateManager,
    private val rideStatusManager: RideStateMachine,
    internal val gson: Gson,
    private val liveLocationDataLayer: LiveLocationDataLayer,
    private val configDataManager: RemoteConfig
) : ChatUnit {

    /**
     * Assigned only in init; reading it earlier throws because it is lateinit.
     */
    internal lateinit var evveLix: EvveLix.Coroutine
    private lateinit var adapter: EvveLixDataLayer
    private var isChatUnitAttached = false
    private lateinit var scope: CoroutineScope
    /**
     * Set while a stop coroutine runs and cleared on each of its exits, so a second
     * stopLiveLocation call in that time returns at once.
     */
    private val isStoppingLiveLocation = AtomicBoolean(false)
    /**
     * Kept apart from disposables so checkLiveLocationConditions can tell whether a live
     * stop-event subscription exists; after release clears disposables this one is disposed, and
     * the next check subscribes again.
     */
    private var stopEventDisposable: io.reactivex.disposables.Disposable? = null

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * The BehaviorSubjects replay their last value to new subscribers; the PublishSubjects below
     * reach only current subscribers, so a snack bar state emitted with nobody subscribed is lost.
     */
    internal val messagesSubject = io.reactivex.subjects.BehaviorSubject.create<List<EvveLixMessage>>()
    private val unreadMessagesSubject = io.reactivex.subjects.BehaviorSubject.create<List<EvveLixMessage>>()
    private val quickRepliesSubject = io.reactivex.subjects.BehaviorSubject.create<List<QuickReply>>()
    private val hasUnreadSubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    private val showQuickChatSubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    private val connectionErrorSubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    private val sendHttpErrorsSubject = io.reactivex.subjects.PublishSubject.create<Int>()
    private val observerFinalStateSubject = io.reactivex.subjects.PublishSubject.create<Boolean>()
    private val liveLocationSnackBarStateSubject = io.reactivex.subjects.PublishSubject.create<LiveLocationSnackBarState>()

    /**
     * Holds at most one Reply.Smart, because the adapter callback removes the old one before
     * adding; Predefined entries can be several, one per ride state.
     */
    private val replies = ArrayList<Reply>()
    private var liveLocationSnackBarState: LiveLocationSnackBarState =
        LiveLocationSnackBarState.DismissAll
    /**
     * Computed once at construction: true when any ride tip in remote config has ctaActionType
     * "Stop_live_location"; a null config or ride gives false. It becomes true later after a
     * successful start message.
     */
    private var gossiperIsSharingLiveLocationForThisRide =
        (configDataManager.getConfig()?.ride?.rideTipList ?: emptyList()).any { it.ctaActionType == "Stop_live_location" }

    @Synchronized
    override fun stopLiveLocation() {
        if (isStoppingLiveLocation.get()) return
        isStoppingLiveLocation.set(true)
        scope.launch {
            try {
                // Only the last message that started live location is considered, and only a Sent
                // one can be copied; anything else ends the stop without touching the message or
                // the location publisher.
                val lastLiveLocationMessage = evveLix.getAll()
                    .lastOrNull {
                        it.isStartedLiveLocation
                    }
                if (lastLiveLocationMessage == null || lastLiveLocationMessage !is EvveLixMessage.Sent) {
                    isStoppingLiveLocation.set(false)
                    return@launch
                }
                val currentLocation = liveLocationDataLayer.lastLocation
                // The sent message keeps its identity but its content becomes STOP_SHARING at the
                // last known coordinates, converted to Float. The update happens before publishing
                // stops, and the snack bar then offers sharing again, or is dismissed if the ride
                // is no longer eligible.
                val updatedLiveLocationMessage = lastLiveLocationMessage.copy(
                    EvveLixMessageContent.LiveLocation(
                        LocationActionType.STOP_SHARING,
                        currentLocation.lat.toFloat(),
                        currentLocation.lng.toFloat()
                    )
                )
                evveLix.update(updatedLiveLocationMessage)
                liveLocationDataLayer.stopPublishLocation()
                updateSnackBarState(LiveLocationSnackBarState.ReadyToShare)
                isStoppingLiveLocation.set(false)
            } catch (e: Exception) {
                isStoppingLiveLocation.set(false)
            }
        }
    }

    val gossiperIsSharingLiveLocationForThisRidePrivateValue get() = gossiperIsSharingLiveLocationForThisRide
    fun getIsRideInEligibleStateForLiveLocationPrivateValue(): Boolean = isRideInEligibleStateForLiveLocation

    fun observerFinalState(): Observable<Boolean> = observerFinalStateSubject
    /**
     * Returns before the action runs; a failure inside evveLix.apply is caught and dropped.
     */
    override fun apply(items: List<Long>, actionType: EvveLixAction) {
        scope.launch {
            try {
                evveLix.apply(items, actionType)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Maps the ride state to the reply set: RIDE_ACCEPTED uses predefined replies for state 2,
     * DRIVER_ARRIVED state 3, PASSENGER_BOARDED state 4 and also hides the quick chat.
     * RIDE_FINISHED deletes every stored message; any other state changes nothing.
     */
    fun handleState() {
        val localReplies = replies

        when (rideStatusManager.getCurrentState()) {
            RideStateUtils.RIDE_ACCEPTED -> publishQuickReplies(localReplies, 2)

            RideStateUtils.DRIVER_ARRIVED -> publishQuickReplies(localReplies, 3)

            RideStateUtils.PASSENGER_BOARDED -> {
                publishQuickReplies(localReplies, 4)
                showQuickChatSubject.onNext(false)
            }

            RideStateUtils.RIDE_FINISHED -> {
                scope.launch {
                    evveLix.deleteAll()
                }
            }
        }
    }

    /**
     * A null view returns before anything else, so the snack bar is not dismissed either.
     */
    fun checkLiveLocationConditions(locationRetrieverActivity: LocationPermissionView?) {
        if (locationRetrieverActivity == null) return
        // The stop-event subscription is added to disposables once and kept until release.
        if (isLiveLocationEnabled() && isRideInEligibleStateForLiveLocation) {
            // The check is true when no subscription was made yet or the held one is disposed.
            if (stopEventDisposable?.isDisposed != false) {
                val subscription = liveLocationDataLayer.streamStopEvent()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        stopLiveLocation()
                    }, {})
                stopEventDisposable = subscription
                disposables += subscription
            }
            scope.launch {
                try {
                    // A message that started live location means sharing was begun in this chat;
                    // it continues only while the sharing flag is true, otherwise it is stopped.
                    val shouldShareLiveLocation = evveLix.getAll().any {
                        it.isStartedLiveLocation
                    }
                    if (shouldShareLiveLocation) {
                        if (gossiperIsSharingLiveLocationForThisRide) {
                            startLiveLocation(locationRetrieverActivity)
                        } else
                            stopLiveLocation()
                    } else {
                        if (isLiveLocationEnabled() && isRideInEligibleStateForLiveLocation) {
                            updateSnackBarState(LiveLocationSnackBarState.ReadyToShare)
                        } else
                            updateSnackBarState(LiveLocationSnackBarState.DismissAll)
                    }

                } catch (e: Exception) {
                }
            }
        } else {
            // When the feature is off or the ride is past eligibility, the snack bar is dismissed
            // and any sent start message is turned into a stop.
            updateSnackBarState(LiveLocationSnackBarState.DismissAll)
            stopLiveLocation()
        }
    }

    /**
     * Sets IsShared without the eligibility check that ReadyToShare goes through.
     */
    private fun startLiveLocation(
        locationRetrieverActivity: LocationPermissionView,
    ) {
        liveLocationDataLayer.startPublishLocation(locationRetrieverActivity)
        updateSnackBarState(LiveLocationSnackBarState.IsShared)
    }

    // Each non-empty list gets its own coroutine to update its receipt state
    internal fun updateMessagesReadReceiptState(
        seenMessageIds: List<Long>,
        deliveredMessageIds: List<Long>
    ) {
        // Under the SupervisorJob a failure in one of these coroutines does not cancel the other.
        if (seenMessageIds.isNotEmpty()) {
            scope.launch {
                markAsSeen(seenMessageIds)
            }
        }
        if (deliveredMessageIds.isNotEmpty()) {
            scope.launch {
                markAsDelivered(deliveredMessageIds)
            }
        }
    }

    /**
     * Eligible only while the current state number is below PASSENGER_BOARDED and the ride is not
     * booked for a friend; evaluated on each read.
     */
    val isRideInEligibleStateForLiveLocation: Boolean
        get() = rideStatusManager.getCurrentState() < RideStateUtils.PASSENGER_BOARDED && !rideInfoManager.isRideForMyFriend

    override fun connectionError(): Observable<Boolean> = connectionErrorSubject

    /**
     * A Smart reply with texts wins over any predefined set, whatever the ride state. Example: no
     * smart reply, a Predefined for state 3 with texts "a","b" and rideState 3 gives
     * QuickReply(0,"a",false) and QuickReply(1,"b",false). With no match an empty list is
     * published, clearing earlier replies.
     */
    fun publishQuickReplies(list: java.util.ArrayList<Reply>, rideState: Int) {
        val smart = list.filterIsInstance<Reply.Smart>()
            .firstOrNull()

        if (smart != null && smart.texts.isNotEmpty()) {
            return quickRepliesSubject.onNext(smart.texts.mapIndexed { index, s ->
                QuickReply(
                    index = index,
                    text = s,
                    isSmart = true
                )
            })
        }

        val predefined = list.filterIsInstance<Reply.Predefined>()
            .firstOrNull {
                it.rideState == rideState
            }

        if (predefined != null && predefined.texts.isNotEmpty()) {
            return quickRepliesSubject.onNext(predefined.texts.mapIndexed { index, s ->
                QuickReply(
                    index = index,
                    text = s,
                    isSmart = false
                )
            })
        }

        quickRepliesSubject.onNext(emptyList())
    }

    /**
     * The stored state is always updated, but it is emitted only while no chat unit is attached;
     * onChatUnitAttached re-runs this with the stored state so a detach emits it.
     */
    fun updateSnackBarState(state: LiveLocationSnackBarState) {
        this@ChatImpl.liveLocationSnackBarState = when (state) {
            LiveLocationSnackBarState.DismissAll -> LiveLocationSnackBarState.DismissAll
            LiveLocationSnackBarState.IsShared -> LiveLocationSnackBarState.IsShared
            LiveLocationSnackBarState.ReadyToShare -> {
                if (isLiveLocationEnabled() && isRideInEligibleStateForLiveLocation) {
                    LiveLocationSnackBarState.ReadyToShare
                } else {
                    LiveLocationSnackBarState.DismissAll
                }
            }
        }
        if (!isChatUnitAttached)
            liveLocationSnackBarStateSubject.onNext(liveLocationSnackBarState)
    }

    /**
     * A null driverInfo yields null name, model, image and plate fields and a hearing flag of
     * false. The last plate argument is true only when serviceType is 5 or 7.
     */
    fun getMetaData(): ChatMetaData {
        val driverInfo = rideInfoManager.driverInfo
        return ChatMetaData(
            driverInfo?.name,
            driverInfo?.vehicleModel,
            driverInfo?.imageUrl,
            ChatMetaData.Plate(
                driverInfo?.plateNumber?.partA,
                driverInfo?.plateNumber?.character,
                driverInfo?.plateNumber?.partB,
                driverInfo?.plateNumber?.iranId,
                driverInfo?.plateNumber?.type,
                rideInfoManager.serviceType == 5 || rideInfoManager.serviceType == 7
            ),
            driverInfo?.impairment?.hearing ?: false
        )
    }

    override fun hasUnread(): Observable<Boolean> = hasUnreadSubject

    override fun init(locationRetrieverActivity: LocationPermissionView?) {
        // A new scope on the main dispatcher per init; with SupervisorJob one failing child does
        // not cancel the other collectors.
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        // The adapter needs the scope, and evveLix needs the adapter, so this order must stay.
        adapter = EvveLixDataLayer(
            networkModule,
            eventManagerFlowNotifier,
            gson,
            scope,
            { predefined, smart ->
                // The replies the server offers are kept, then published for the ride's state. A
                // realtime message carries only smart replies, so each kind is replaced only when given.
                predefined?.let { given ->
                    replies.removeAll { it is Reply.Predefined }
                    given.forEach { replies.add(it.asReply()) }
                }
                smart?.let { given ->
                    replies.removeAll { it is Reply.Smart }
                    replies.add(given.asReply())
                }
                handleState()
            },
            {
                sendHttpErrorsSubject.onNext(it)
            },
        )
        // A missing ride id is passed on as "INVALID" rather than stopping the build.
        evveLix = EvveLix.coBuilder(context)
            .config(
                EvveLixConfig(
                    rideInfoManager.rideId ?: "INVALID"
                )
            )
            .adapter(adapter)
            .logging(false)
            .build()

        // Each ride update signal re-evaluates replies and live location on the main thread;
        // stream errors are ignored.
        disposables += rideInfoManager
            .updateSignalObservable
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                handleState()
                checkLiveLocationConditions(locationRetrieverActivity)
            }, {})
        // Each collector suspends for as long as its flow runs, so each needs its own coroutine to
        // run alongside the others.
        scope.launch {
            observeEvveLix()
        }
        scope.launch {
            observeUnreadMessages()
        }
        scope.launch {
            observeEvents()
        }
        scope.launch {
            observeReadReceiptEvents()
        }
        // Runs the live-location check once now instead of waiting for the first ride signal.
        checkLiveLocationConditions(locationRetrieverActivity)
    }

    override fun isLiveLocationEnabled(): Boolean {
        /**
         * Check if Live Location is enabled with a priority on Remote Config. This method determines
         * if Live Location functionality is enabled based on the value retrieved from the Remote Config
         * And then checks if RideInfoManager allow enabling Live Location.
         *
         * @return `true` if Live Location is enabled according to Remote Config and allowed by RideInfoManager,
         *         `false` otherwise.
         */
        return configDataManager.isLiveLocationEnabled() && rideInfoManager.canEnableLiveLocation()
    }

    override fun liveLocationSnackBarState(): Observable<LiveLocationSnackBarState> =
        liveLocationSnackBarStateSubject

    override fun messages(): Observable<List<EvveLixMessage>> = messagesSubject

    /**
     * Re-applies the stored snack bar state, so a ReadyToShare that has become ineligible turns
     * into DismissAll.
     */
    override fun onChatUnitAttached(attached: Boolean) {
        this.isChatUnitAttached = attached
        updateSnackBarState(liveLocationSnackBarState)
    }

    override fun quickReplies(): Observable<List<QuickReply>> = quickRepliesSubject

    /**
     * The subjects are fed reset values but not completed, so subscribers stay attached and see
     * later values after a new init. Cancelling the scope last stops the collectors and any
     * pending send or stop coroutine.
     */
    override fun release() {
        // release may run before init assigned evveLix, so the lateinit is checked first.
        if (::evveLix.isInitialized) evveLix.release()
        disposables.clear()
        replies.clear()
        observerFinalStateSubject.onNext(true)
        messagesSubject.onNext(listOf())
        unreadMessagesSubject.onNext(listOf())
        quickRepliesSubject.onNext(listOf())
        hasUnreadSubject.onNext(false)
        showQuickChatSubject.onNext(false)
        connectionErrorSubject.onNext(false)
        isStoppingLiveLocation.set(false)
        if (::scope.isInitialized) scope.cancel()
    }

    /**
     * Plain text is sent with no smart-reply data.
     */
    override fun send(content: String) {
        scope.launch {
            try {
                evveLix.send(
                    EvveLixMessageContent.Text(
                        content,
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    override fun sendHttpErrors(): Observable<Int> = sendHttpErrorsSubject

    override fun showQuickChat(): Observable<Boolean> = showQuickChatSubject

    override fun sync() {
        scope.launch {
            try {
                // Errors from invalidate are dropped, so a failed sync has no visible effect here.
                evveLix.invalidate()
            } catch (e: Exception) {
            }
        }
    }

    override fun unreadMessages(): Observable<List<EvveLixMessage>> = unreadMessagesSubject

    override fun apply(actionType: EvveLixAction) {
        scope.launch {
            try {
                evveLix.apply(actionType)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A smart reply carries its index, true, and the last message's remote id, with 0 when that id
     * is null.
     */
    override fun send(content: QuickReply) {
        scope.launch {
            try {
                if (content.isSmart) {
                    evveLix.send(
                        EvveLixMessageContent.Text(
                            content.text,
                            EvveLixMessageContent.SmartReply(
                                content.index,
                                true,
                                content.lastMessageRemoteId ?: 0
                            )
                        )
                    )
                    return@launch
                }
                evveLix.send(
                    EvveLixMessageContent.Text(
                        content.text
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    override fun send(
        latitude: Float,
        longitude: Float,
        locationRetrieverActivity: LocationPermissionView
    ) {
        // Sharing starts only when evveLix.send returns true; the flag is set afterwards, so later
        // checks keep sharing instead of stopping it.
        val content = EvveLixMessageContent.LiveLocation(
            LocationActionType.START_SHARING,
            latitude,
            longitude
        )
        scope.launch {
            try {
                val shouldShareLiveLocation = evveLix.send(content)
                if (shouldShareLiveLocation) {
                    startLiveLocation(locationRetrieverActivity)
                    gossiperIsSharingLiveLocationForThisRide = true
                }
            } catch (e: Exception) {
            }
        }
    }

    private suspend fun observeUnreadMessages() {
        // known stays null until the first emission, so the unread messages already stored at
        // start give arrived false. Example: known [1] then [1,2] by localId gives true; [1] again
        // gives false.
        var known: List<EvveLixMessage.Received>? = null
        evveLix.observeUnread().collect {
            unreadMessagesSubject.onNext(it)
            hasUnreadSubject.onNext(it.isNotEmpty())
            // A driver's message that has just come brings up the quick chat, unless a chat screen is up;
            // the unread messages already stored when the chat starts are not new.
            val arrived = known?.let { old -> it.any { message -> old.none { seen -> seen.localId == message.localId } } } ?: false
            known = it
            showQuickChatSubject.onNext(arrived && !isChatUnitAttached)
        }
    }

    // A failed send shows the connection error until a send succeeds.
    private suspend fun observeEvents() {
        // Event types other than these two leave the error state as it is.
        evveLix.observeEvents().collect {
            when (it) {
                is SendFailed -> connectionErrorSubject.onNext(true)
                is SendSuccess -> connectionErrorSubject.onNext(false)
            }
        }
    }

    // The driver's receipts, by the messages' server ids.
    private suspend fun markAsSeen(messageIds: List<Long>) {
        evveLix.apply(messageIds, EvveLixAction.UpdateDeliveryState(SendState.Delivery.SEEN))
    }

    private suspend fun markAsDelivered(messageIds: List<Long>) {
        evveLix.apply(messageIds, EvveLixAction.UpdateDeliveryState(SendState.Delivery.DELIVERED))
    }

    companion object {
        /**
         * The event name as a compile-time constant, reachable without a ChatImpl instance.
         */
        const val READ_RECEIPTS_EVENT = "gabriel_read_receipt"
    }

}
