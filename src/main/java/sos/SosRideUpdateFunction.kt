/*
 * Writes SOS responses into the data manager's shared sosInfo. value holds the ride id for ids 0
 * and 1, and the message for any other id. Ids 0 and 1 push the mutated sosInfo to sosInfoSubject;
 * the message branch changes it without emitting.
 */
package sos

import app.sos.model.SOSResponse as SosResponse
import app.sos.model.SosStatusResponse
import cab.tallano.safety.sos.api.SOSState

/**
 * Applies SOS responses to the data manager's SOS info; [id] selects the response kind.
 */
class SosRideUpdateFunction(
    private val dataManager: SOSDataManagerImpl,
    private val value: String,
    private val id: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (id) {
            0 -> {
                val response = input as SosStatusResponse
                dataManager.sosInfo.rideId = value
                dataManager.sosInfo.sosId = response.sosId
                dataManager.sosInfo.observant = response.observant
                // A null state in the status response keeps the previous state.
                response.state?.let { dataManager.sosInfo.state = SOSState.stringToSosState(it) }
                dataManager.sosInfoSubject.onNext(dataManager.sosInfo)
            }
            1 -> {
                val response = input as SosResponse
                dataManager.sosInfo.rideId = value
                dataManager.sosInfo.sosId = response.sosId
                // A sent request is marked SUBMITTED whatever the response holds.
                dataManager.sosInfo.state = SOSState.SUBMITTED
                dataManager.sosInfoSubject.onNext(dataManager.sosInfo)
            }
            else -> {
                dataManager.sosInfo.sosMessage = value
            }
        }
        return Unit
    }
}
