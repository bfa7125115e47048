// Stand-in for the VoIP call engine's signalling contract (the engine isn't served for this build): the app
// hands the engine an adapter that publishes its signals and streams the other side's.
package call.api

import cab.tallano.dakal.model.SocketState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SignallingAdapter {
    val mqttState: StateFlow<SocketState>

    suspend fun publishMessage(topic: String, message: String): Boolean

    fun subscribeToTopic(topic: String, errorCallback: (Throwable) -> Unit): Flow<String>

    fun unsubscribe(topic: String)
}
