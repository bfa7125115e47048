package home.data

import app.home.repository.RideStateRepository
import app.session.model.RideStateResponse
import javax.inject.Inject

/**
 * Keeps the home's last ride state for as long as the home's graph lives.
 */
class RideStateRepositoryImpl @Inject constructor() : RideStateRepository {
    @Volatile
    private var lastRideState: RideStateResponse? = null

    override fun getLastRideState(): RideStateResponse? = lastRideState

    override fun setLastRideState(lastRideState: RideStateResponse?) {
        this.lastRideState = lastRideState
    }
}
