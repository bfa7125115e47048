/*
 * Collector that discards every emitted string, for collecting a flow only for its side effects.
 */
package app.splash

import kotlinx.coroutines.flow.FlowCollector

object NoOpStringCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {}
}
