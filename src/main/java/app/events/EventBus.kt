package app.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import io.reactivex.Observable

/**
 * The map module's one event bus: what the map views publish (events, errors, a finished render)
 * goes to the module's observers as it comes; nothing is replayed.
 */
object EventBus : EventBus2 {

    private val events = io.reactivex.subjects.PublishSubject.create<MapEvent>()
    private val errorEvents = MutableSharedFlow<ErrorEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val renderCompleteEvents =
        MutableSharedFlow<MapRenderCompleteEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun getEventsObservable(): Observable<MapEvent> = events.hide()

    override fun publishEvent(event: MapEvent) {
        events.onNext(event)
    }

    override fun publishErrorEvent(errorEvent: ErrorEvent) {
        errorEvents.tryEmit(errorEvent)
    }

    override fun getErrorEventsFlow(): Flow<ErrorEvent> = errorEvents.asSharedFlow()

    override fun publishRenderCompleteEvent(renderCompleteEvent: MapRenderCompleteEvent) {
        renderCompleteEvents.tryEmit(renderCompleteEvent)
    }

    override fun getRenderCompleteEventFlow(): Flow<MapRenderCompleteEvent> = renderCompleteEvents.asSharedFlow()
}
