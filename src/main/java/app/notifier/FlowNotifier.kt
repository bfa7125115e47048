/*
 * Turns socket listener callbacks into Kotlin shared flows. Each event or error is emitted from a
 * new coroutine on the held scope, and collectors read it through the read-only eventFlow and
 * errorFlow views. Calling destroy cancels that scope, so coroutines started by later callbacks
 * are cancelled before they run.
 */
package app.notifier

import app.ack.EventManagerError
import app.ack.RideEvent
import app.error.model.ErrorModel
import app.socket.SocketEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Deprecated("Use DistinctFlowNotifier instead")
open class FlowNotifier constructor(
    private val _eventFlow: MutableSharedFlow<RideEvent> = MutableSharedFlow(),
    private val _errorFlow: MutableSharedFlow<EventManagerError> = MutableSharedFlow(),
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : SocketEventListener {

    override fun destroy() {
        super.destroy()
        // This also cancels emits that are still waiting on slow collectors.
        coroutineScope.cancel("On Destroy happen")
    }

    val errorFlow: SharedFlow<EventManagerError> = _errorFlow.asSharedFlow()

    val eventFlow: SharedFlow<RideEvent> = _eventFlow.asSharedFlow()

    override fun onError(ackId: String, eventId: Int, errorModel: ErrorModel?) {
        // Launching per call lets the callback return at once, but on the IO pool two quick calls
        // may emit in either order.
        coroutineScope.launch {
            _errorFlow.emit(
                EventManagerError(ackId, eventId, errorModel ?: ErrorModel())
            )
        }
    }

    override fun onEvent(event: RideEvent?) {
        event?.let {
            coroutineScope.launch {
                _eventFlow.emit(it)
            }
        }
    }

}
