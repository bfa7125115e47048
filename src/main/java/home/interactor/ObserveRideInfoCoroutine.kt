/*
 * Streams ride updates from the interactor, maps each response to a presentation RideState that
 * may be null, and passes it to setRideState. RideStateMappedFlow wraps the source flow and
 * forwards each mapped value to the downstream collector, and collection goes through safeCollect.
 */
package home.interactor

import app.session.model.RideStateResponse
import app.coachmark.RideState
import app.ui.extensions.safeCollect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class ObserveRideInfoCoroutine(
    private val interactor: HomeInteractor
) {
    suspend fun invoke() {
        // catch covers only errors from getRideUpdate; once the handler returns, the flow
        // completes normally instead of failing.
        val rideStateFlow = interactor.rideStateUseCase.getRideUpdate()
            .catch { RideInfoErrorHandler().invoke(it) }

        val mappedFlow = RideStateMappedFlow(rideStateFlow, interactor)

        mappedFlow.safeCollect(RideStateCollector(interactor))
    }

    class RideInfoErrorHandler {
        // Errors from the ride update stream are ignored.
        suspend fun invoke(throwable: Throwable) {
        }
    }

    class RideStateMappedFlow(
        private val flow: Flow<RideStateResponse>,
        private val interactor: HomeInteractor
    ) : Flow<RideState?> {
        /**
         * Mapping is lazy, so nothing reaches the mapper until this flow is collected.
         */
        override suspend fun collect(collector: FlowCollector<RideState?>) {
            flow.collect(RideStateMappingCollector(collector, interactor))
        }

        class RideStateMappingCollector(
            private val collector: FlowCollector<RideState?>,
            private val interactor: HomeInteractor
        ) : FlowCollector<RideStateResponse> {
            override suspend fun emit(value: RideStateResponse) {
                // A null result from the mapper is still emitted, so setRideState receives it.
                val rideState = interactor.rideStateMapper.toPresentation(value)
                collector.emit(rideState)
            }
        }
    }

    class RideStateCollector(
        private val interactor: HomeInteractor
    ) : FlowCollector<RideState?> {
        override suspend fun emit(value: RideState?) {
            interactor.setRideState(value)
        }
    }
}
