/*
 * Turns each upstream value into a home ride state by rebuilding the ride summary and passing both
 * to the use case.
 */
package app.home.factories

import app.session.model.RideStateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RideStateMapFlow(
    private val upstream: Flow<Int?>,
    private val useCase: RideStateUseCase,
) : Flow<RideStateResponse> {

    override suspend fun collect(collector: FlowCollector<RideStateResponse>) {
        upstream.collect { integer ->
            val summary = useCase.rideInfoManager.recreateAndGetRideSummary()
            // A null value skips the driver-not-found and cancellation checks.
            val rideState = useCase.createHomeRideState(integer, summary)
            collector.emit(rideState)
        }
    }
}
