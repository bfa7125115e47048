package app.sos.model

import android.content.Context
import app.location.LocationPermissionView
import cab.tallano.safety.sos.api.SOSState
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing SOS data.
 */
interface SosRepository {

    /**
     * Sends SOS location to the server.
     * Suspend function.
     *
     * @param response The location information to send to the server.
     * @return The subscriptions that keep sending it while the SOS is required.
     */
    suspend fun sendSosLocation(response: LocationPermissionView?): CompositeDisposable

    /**
     * Retrieves the previous "can talk" state for SOS calls.
     * Suspend function that returns a Flow of the boolean state used for call support possibility to talk.
     *
     * @return A [Flow] of the boolean state.
     */
    suspend fun getCanTalk(): Flow<Boolean>

    /**
     * Saves the "can talk" state for future SOS calls.
     * Suspend function.
     *
     * @param canTalk The boolean state used for call support possibility to talk.
     */
    suspend fun saveCanTalk(canTalk: Boolean)

    /**
     * Retrieves the SOS information for the current ride.
     *
     * @return The Flow containing SOS information.
     */
    fun getSosInfoForCurrentRide(): Flow<SosInfo>

    /**
     * The current SOS information.
     */
    val sosInfo: SosInfo

    /**
     * The ride id associated with the ongoing SOS (if any), stored to be used for subsequent SOS-related requests.
     */
    var rideId: String?

    /**
     * Checks if silent SOS is available.
     * @return true if silent SOS is available, false otherwise.
     */
    fun isRalvaViaAvailable(): Boolean

    /**
     * Returns the SOS status text for the header by state.
     *
     * @param context the context to resolve string resources
     * @param status the SOS ride state
     * @return the status text
     */
    fun getSosStatusByStateInHeader(context: Context, status: SOSState): String?

    /**
     * The status of SOS opened from the ride history: whether SOS has been opened from the ride history.
     */
    var hasNavigatedFromRideHistory: Boolean

    /**
     * These three return plain booleans with no Continuation. Unlike the suspend methods above,
     * they answer synchronously on the caller's thread.
     */
    fun shouldAllowSOSForRating(): Boolean

    fun shouldAllowSOSForRideHistory(): Boolean

    fun hasAnyActiveSOS(): Boolean
}
