/*
 * Implements RideRepository by handing each server call to RideService unchanged, reading and
 * writing the stored flags through RideDataStoreRepository, and exposing streams from
 * DistinctFlowNotifier and ObservableEventLogger. The channel methods share one piece of state,
 * the token subscription. Starting opens the channels, subscribes to token changes, and, when
 * remote config allows it, starts the foreground service and the in-app call. Stopping closes the
 * given channels, resets the other ride helpers, disposes that subscription, and clears what the
 * notifiers hold, so the next start begins with none of the previous ride's history.
 */
package app.resources20

import app.ack.EventManagerError
import app.ack.RideEvent
import app.buzzing2.BriteTecController
import app.network2.RideService
import app.notifier.BufferNotifier
import app.notifier.DistinctFlowNotifier
import app.notifier.DistinctRxNotifier
import app.datastore.RideDataStoreRepository
import app.socket.EventManager
import app.foreground.ServiceNotificationIds
import app.auth.TokenRefresher
import app.call.InAppCallInitializer
import cab.tallano.core.data.model.requests.RideRequest
import cab.tallano.core.foreground.ForegroundController
import config.RemoteConfig
import eventmanager2.ObservableEventLogger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class RideRepositoryImpl @Inject constructor(
    private val tallanoDataLayer: RideService,
    private val tallanoEventManager: EventManager,
    private val distinctFlowNotifier: DistinctFlowNotifier,
    private val distinctRxNotifier: DistinctRxNotifier,
    private val eventManagerRxLogger: ObservableEventLogger,
    private val batchAckNotifier: BufferNotifier,
    private val rideDataStoreRepository: RideDataStoreRepository,
    private val foregroundServiceController: ForegroundController,
    private val configDataManager: RemoteConfig,
    private val briteTecManager: BriteTecController,
    private val tokenRefresher: TokenRefresher,
    private val inAppCallInitializer: InAppCallInitializer,
) : RideRepository {

    /**
     * Holds the token-stream subscription made by the latest start. It is disposed on the next
     * start or on stop, so this repository keeps at most one subscription that calls refreshToken.
     */
    private var subscription: Disposable? = null
    override suspend fun sendRideRequest(rideRequest: RideRequest) = tallanoDataLayer.requestRide(rideRequest)

    override fun refreshRideData() = tallanoDataLayer.refreshRideData()

    /**
     * Reads the whole stored preferences snapshot and takes only this flag from it. The same
     * snapshot call also serves getLastRideEventAnalytics.
     */
    override suspend fun isFirstTimePassengerBoarded(): Boolean = rideDataStoreRepository.fetchInitialPreferences().isFirstTimePassengerBoarded

    override suspend fun saveFirstTimePassengerBoarded(isBoarded: Boolean) {
        rideDataStoreRepository.updateFirstTimePassengerBoarded(isBoarded)
    }

    override suspend fun verifyIntercityNationalCode(
        driverNationalCode: String,
    ) = tallanoDataLayer.verifyNationalCode(driverNationalCode)

    override suspend fun getCityWiseGif() = tallanoDataLayer.getCityWiseGif()

    override suspend fun acceptCarpoolingSwitching(rideId: String) = tallanoDataLayer.acceptCarpoolingSwitching(rideId)

    override suspend fun rejectCarpoolingSwitching(rideId: String, reason: String?) = tallanoDataLayer.rejectCarpoolingSwitching(rideId, reason)

    /**
     * The Long id is passed on to cancelScheduledRide.
     */
    override suspend fun cancelMireVikRequest(rideId: Long) = tallanoDataLayer.cancelScheduledRide(rideId)

    override suspend fun cancelRideRequest(rideId: String, cancellationReasonId: Int?, cancellationReason: String) = tallanoDataLayer.cancelRideRequest(rideId, cancellationReasonId, cancellationReason)

    override suspend fun cancelRide(rideId: String, cancellationReasonId: Int?, cancellationReason: String) = tallanoDataLayer.cancelRide(rideId, cancellationReasonId, cancellationReason)

    override suspend fun fetchGallaRoBanner(rideId: String) = tallanoDataLayer.fetchGallaRoBanner(rideId)

    override suspend fun fetchRideCancellationReasons(cancellationType: String) = tallanoDataLayer.fetchRideCancellationReasons(cancellationType)

    override fun acknowledgeFirstRide() = tallanoDataLayer.acknowledgeFirstRide()

    override val rideEventErrorObservable: SharedFlow<EventManagerError>
        get() = distinctFlowNotifier.errorFlow

    override val rideEventObservable: SharedFlow<RideEvent>
        get() = distinctFlowNotifier.eventFlow

    /**
     * Maps each EventManagerError to its toString(), so collectors get text while the same error
     * flow still feeds rideEventErrorObservable.
     */
    override val eventManagerErrorObservable: Flow<String>
        get() = distinctFlowNotifier.errorFlow.map { it.toString() }

    override val eventManagerLogObservable: Observable<String>
        get() = eventManagerRxLogger.logObservable

    override suspend fun getLastRideEventAnalytics(): String? {
        return rideDataStoreRepository.fetchInitialPreferences().lastRideEventReported
    }

    override suspend fun saveLastRideEventAnalytics(value: String) {
        rideDataStoreRepository.updateLastRideEventReported(value)
    }

    override fun startRideRealTimeEvent() {
        tallanoEventManager.init()
    }

    override fun startRideRealTimeEventChannel(vararg rideChannelName: String) {
        tallanoEventManager.start(*rideChannelName)
        // The old subscription is disposed first, because a second start without this would leave
        // two subscriptions and call refreshToken twice for every token emitted.
        subscription?.dispose()
        // Each value from the token stream is ignored apart from triggering refreshToken. An error
        // is printed and ends this subscription, and nothing resubscribes until the next start.
        subscription = tokenRefresher.tokenStream().asObservable().subscribe({
            tallanoEventManager.refreshToken()
        }, { it.printStackTrace() })
        // The foreground service starts only when remote config enables it, and it uses the
        // SPECIAL_USE notification id.
        if (configDataManager.isForegroundServiceEnabled) {
            foregroundServiceController.startForeground(ServiceNotificationIds.SPECIAL_USE)
        }
        // The in-app call starts with the ride's channel, as the stop releases it: both flags are read here.
        if (configDataManager.isInAppCallEnabled && configDataManager.isForegroundServiceEnabled) inAppCallInitializer.init()
    }

    override fun stopRideRealTimeEventChannel(activeChannels: Array<String>, closeAllChannels: Boolean) {
        // Only the channels passed in are stopped, while everything below is reset for the whole
        // ride whichever channels are named.
        tallanoEventManager.stop(*activeChannels)
        briteTecManager.reset()
        // Unlike the start path, this call does not check isForegroundServiceEnabled, and
        // closeAllChannels is passed straight through.
        foregroundServiceController.stopForeground(closeAllChannels)
        // The field is not set to null, so a later stop calls dispose again on the same
        // subscription.
        subscription?.dispose()
        if (configDataManager.isInAppCallEnabled && configDataManager.isForegroundServiceEnabled) inAppCallInitializer.release()
        // Clearing both notifiers' history here means events kept from this ride are not carried
        // into the next start.
        distinctFlowNotifier.clearHistory()
        distinctRxNotifier.clearHistory()
        batchAckNotifier.destroy()
    }

    override fun isChannelConnected(vararg rideChannelName: String): Boolean {
        // A channel that getSpecificChannel does not return counts as not started. For example,
        // with ("a", "b") where "a" is missing and "b" is started, the result is true.
        return rideChannelName.any { tallanoEventManager.getSpecificChannel(it)?.isStarted() ?: false }
    }
}
