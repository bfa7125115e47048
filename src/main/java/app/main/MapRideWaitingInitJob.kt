package app.main

/**
 * Initializes the map ride waiting component.
 */
class MapRideWaitingInitJob(private val interactor: MainInteractor) {
    /**
     * Holds no state, and every call runs the interactor's init again.
     */
    suspend fun execute() {
        interactor.mapRideWaiting.init()
    }
}
