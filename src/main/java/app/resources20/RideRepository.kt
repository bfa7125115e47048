/*
 * Declares the ride operations the app uses: one-shot server calls that return a NetworkResult
 * holding either a NetworkErrorException or a typed response, two RxJava Observable calls, a few
 * locally stored values, and the lifecycle and event streams of the real-time ride channels. The
 * channel methods form a start/stop pair around a ride, and the SharedFlow and Observable
 * properties carry the events and errors those channels produce while open.
 */
package app.resources20

import app.ack.EventManagerError
import app.ack.RideEvent
import app.error.model.BaseResponse
import cab.tallano.core.data.model.requests.RideRequest
import cab.tallano.core.data.model.responses.AcknowledgeFirstRideResponse
import cab.tallano.core.data.model.responses.CancelRideRequestResponse
import cab.tallano.core.data.model.responses.CarpoolingSwitchingAcceptResponse
import cab.tallano.core.data.model.responses.GifResponse
import cab.tallano.core.data.model.responses.GallaRoBannerResponse
import cab.tallano.core.data.model.responses.RefreshRideResponse
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.core.data.model.responses.MireVikCancelResponse
import cab.tallano.core.data.model.responses.VerifyNationalCodeResponse
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import result.NetworkResult

interface RideRepository {

  /**
   * The result is a NetworkResult rather than a thrown exception, so callers branch on error or
   * response instead of catching NetworkErrorException.
   */
  suspend fun sendRideRequest(rideRequest: RideRequest): NetworkResult<NetworkErrorException, RideResponse>

  fun refreshRideData(): Observable<RefreshRideResponse>

  suspend fun isFirstTimePassengerBoarded(): Boolean

  suspend fun saveFirstTimePassengerBoarded(isBoarded: Boolean)

  suspend fun verifyIntercityNationalCode(driverNationalCode: String): NetworkResult<NetworkErrorException, VerifyNationalCodeResponse>

  suspend fun getCityWiseGif(): NetworkResult<NetworkErrorException, GifResponse>

  suspend fun acceptCarpoolingSwitching(rideId: String): NetworkResult<NetworkErrorException, CarpoolingSwitchingAcceptResponse>

  /**
   * The null default for reason is fixed here, so callers going through this interface get null
   * when they leave it out.
   */
  suspend fun rejectCarpoolingSwitching(rideId: String, reason: String? = null): NetworkResult<NetworkErrorException, BaseResponse>

  /**
   * Unlike the other ride calls, the id here is a Long rather than a String.
   */
  suspend fun cancelMireVikRequest(rideId: Long): NetworkResult<NetworkErrorException, MireVikCancelResponse>

  suspend fun cancelRideRequest(rideId: String, cancellationReasonId: Int?, cancellationReason: String): NetworkResult<NetworkErrorException, CancelRideRequestResponse>

  suspend fun cancelRide(rideId: String, cancellationReasonId: Int?, cancellationReason: String): NetworkResult<NetworkErrorException, BaseResponse>

  suspend fun fetchGallaRoBanner(rideId: String): NetworkResult<NetworkErrorException, GallaRoBannerResponse>

  suspend fun fetchRideCancellationReasons(cancellationType: String): NetworkResult<NetworkErrorException, RideCancellationReasonsResponse>

  fun acknowledgeFirstRide(): Observable<AcknowledgeFirstRideResponse>

  /**
   * These are SharedFlows, so each collector sees only what is emitted while it is collecting.
   */
  val rideEventErrorObservable: SharedFlow<EventManagerError>

  val rideEventObservable: SharedFlow<RideEvent>

  /**
   * A String form of the channel errors, for callers that only need text.
   */
  val eventManagerErrorObservable: Flow<String>

  val eventManagerLogObservable: Observable<String>

  /**
   * Returns null when nothing has been stored.
   */
  suspend fun getLastRideEventAnalytics(): String?

  suspend fun saveLastRideEventAnalytics(value: String)

  fun startRideRealTimeEvent()

  fun startRideRealTimeEventChannel(vararg rideChannelName: String)

  /**
   * closeAllChannels defaults to true, so a call with only the channel names also passes true on
   * to the foreground stop.
   */
  fun stopRideRealTimeEventChannel(activeChannels: Array<String>, closeAllChannels: Boolean = true)

  /**
   * True when at least one of the named channels is started, and false when none are named.
   */
  fun isChannelConnected(vararg rideChannelName: String): Boolean
}
