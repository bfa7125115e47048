package app.notifier

import io.reactivex.subjects.PublishSubject as b_2
import app.ack.EventManagerError
import app.ack.RideEvent
import app.error.model.ErrorModel
import app.socket.SocketEventListener
import io.reactivex.Observable

@Deprecated("Use DistinctRxNotifier instead")
open class RxNotifier(
    private val eventSubject: b_2<RideEvent> = b_2.create(),
    private val errorSubject: b_2<EventManagerError>? = b_2.create(),
) : SocketEventListener {

    override fun destroy() {
        super.destroy()
        eventSubject.onComplete()
        errorSubject?.onComplete()
    }

    val eventErrorObservable: Observable<EventManagerError>
        get() = errorSubject?.hide()!!

    val eventObservable: Observable<RideEvent>
        get() = eventSubject.hide()

    override fun onError(ackId: String, eventId: Int, errorModel: ErrorModel?) {
        // When errorSubject is null, errors are dropped with no other report.
        errorSubject?.onNext(
            EventManagerError(ackId, eventId, errorModel ?: ErrorModel())
        )
    }

    override fun onEvent(event: RideEvent?) {
        // Null events are not forwarded to eventSubject.
        event?.let {
            eventSubject.onNext(it)
        }
    }


}
