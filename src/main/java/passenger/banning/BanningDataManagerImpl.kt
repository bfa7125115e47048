/*
 * Decides whether the banning flow may start for a passenger and tracks a short-lived state that
 * blocks setting a ride origin. Flags read from RemoteConfig gate getBanningCommand. Banning
 * records come from the repository, and the first valid one is cached with the active locale
 * language so getCachedBanningRecord can drop it once the language changes.
 * passengerInformedAboutBanningState moves the shared state flow to UNABLE_TO_SET_ORIGIN, waits
 * five seconds and then moves it to ABLE_TO_SET_ORIGIN. If that coroutine throws, the exception
 * handler resets the flow to DEFAULT.
 */
package passenger.banning

import app.banning.BanningRecordItem
import app.banning.BanningRecordResponse
import app.banning.BanningRecordsRepository
import app.banning.PassengerBanningManager
import cab.tallano.banning.api.BanningCommand
import cab.tallano.banning.api.PassengerBanningState
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locale.LocaleManager
import result.NetworkResult
import result.then
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BanningDataManagerImpl @Inject constructor(
    private val configDataManager: RemoteConfig,
    private val banningDataLayer: BanningRecordsRepository,
    private val localManager: LocaleManager
) : PassengerBanningManager {

    val defaultExceptionHandler: CoroutineExceptionHandler = BanningStateExceptionHandler()
    /**
     * First is the language string when the record was fetched; second is the first record of that
     * response.
     */
    private var cachedBanningRecord: Pair<String, BanningRecordItem>? = null
    /**
     * 5 seconds, so 5000 ms.
     */
    private val passengerUnableToSetOriginDelayTime = TimeUnit.SECONDS.toMillis(5)
    /**
     * Starts at DEFAULT, which counts as able to set an origin, because only UNABLE_TO_SET_ORIGIN
     * blocks.
     */
    private val mutablePassengerBanningState = MutableStateFlow(PassengerBanningState.DEFAULT)
    /**
     * SupervisorJob keeps one failed launch from cancelling later launches in this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun isPassengerAbleToSetOrigin(passengerBanningState: PassengerBanningState): Boolean {
        // DEFAULT and ABLE_TO_SET_ORIGIN both give true.
        return passengerBanningState != PassengerBanningState.UNABLE_TO_SET_ORIGIN
    }

    override fun isPassengerAbleToSetOrigin(): Boolean {
        return isPassengerAbleToSetOrigin(currentPassengerBanningState())
    }

    override fun getBanningCommand(
        isRideInProgress: Boolean,
        isRatingRequired: Boolean,
        isLocationPermissionGranted: Boolean
    ): BanningCommand {
        // Checks run in order and the first match wins. Example: banning enabled, passenger
        // blocked, no ride in progress, rating required and no location permission gives
        // WAIT_FOR_RATING, because rating is checked before permission.
        return when {
            !isPassengerBanningEnabled() -> BanningCommand.DO_NOT_START
            !isPassengerBlocked() -> BanningCommand.DO_NOT_START
            isRideInProgress -> BanningCommand.DO_NOT_START
            isRatingRequired -> BanningCommand.WAIT_FOR_RATING
            !isLocationPermissionGranted -> BanningCommand.WAIT_FOR_LOCATION_PERMISSION
            else -> BanningCommand.START
        }
    }

    override fun currentPassengerBanningState(): PassengerBanningState {
        return mutablePassengerBanningState.value
    }

    override fun isPassengerBlocked(): Boolean {
        // A missing config counts as not blocked, so getBanningCommand then returns DO_NOT_START.
        return configDataManager.getConfig()?.isPassengerBlocked ?: false
    }

    override fun callCenterNumber(): String? {
        return configDataManager.getConfig()?.callCenterNumber
    }

    override fun passengerBanningState(): Flow<PassengerBanningState> {
        return mutablePassengerBanningState
    }

    override fun isPassengerBanningEnabled(): Boolean {
        return configDataManager.getConfig()?.abTest?.isPassengerBanningEnabled ?: false
    }

    override suspend fun getBanningRecord(): NetworkResult<NetworkErrorException, BanningRecordResponse> {
        // A valid answer's first record is kept with the language it came in.
        val result = banningDataLayer.getBanningRecords()
        // The result is returned as received. An invalid answer leaves any earlier cached record
        // in place.
        result.then {
            if (isBanningRecordsValid(it.records)) {
                // isBanningRecordsValid has already ruled out a null or empty list, so first() has
                // an element.
                cachedBanningRecord = Pair(localManager.getCurrentActiveLocaleLanguageString(), it.records!!.first())
            }
        }
        return result
    }

    override fun isBanningRecordsValid(banningRecords: List<BanningRecordItem>?): Boolean {
        // Only the first record's title and description are checked; later records may be blank.
        return !banningRecords.isNullOrEmpty() &&
            !banningRecords[0].title.isNullOrEmpty() &&
            !banningRecords[0].description.isNullOrEmpty()
    }

    // Keeps the passenger from setting an origin for a short while after the banning notice was closed.
    override fun passengerInformedAboutBanningState() {
        scope.launch(defaultExceptionHandler) {
            mutablePassengerBanningState.emit(PassengerBanningState.UNABLE_TO_SET_ORIGIN)
            // Only the wait runs on IO; the emits before and after it run on the scope's Main
            // dispatcher.
            withContext(Dispatchers.IO) {
                delay(passengerUnableToSetOriginDelayTime)
            }
            mutablePassengerBanningState.emit(PassengerBanningState.ABLE_TO_SET_ORIGIN)
        }
    }

    // The cached record is only valid for the language it was cached in.
    override fun getCachedBanningRecord(): BanningRecordItem? {
        // Any language change makes the cache a miss.
        return if (cachedBanningRecord?.first == localManager.getCurrentActiveLocaleLanguageString()) {
            cachedBanningRecord?.second
        } else {
            // Clearing means that switching back to the earlier language does not bring the record
            // back; getBanningRecord must refill it.
            cachedBanningRecord = null
            null
        }
    }

    /**
     * Inner so it can reach the state flow. It sets value directly because handleException cannot
     * suspend to call emit.
     */
    private inner class BanningStateExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mutablePassengerBanningState.value = PassengerBanningState.DEFAULT
        }
    }
}
