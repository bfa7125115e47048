/*
 * Passes socket listener callbacks synchronously into RxJava PublishSubjects and shows them to
 * subscribers as observables. Subscribers get only items sent after they subscribe, and destroy
 * completes both streams.
 */
package app.notifier

import io.reactivex.subjects.PublishSubject
import app.ack.EventManagerError
import app.ack.RideEvent
import app.error.model.ErrorModel
import app.socket.SocketEventListener
import io.reactivex.Observable

@Deprecated("Use DistinctRxNotifier instead")
open class RxNotifier(
    private val eventSubject: PublishSubject<RideEvent> = PublishSubject.create(),
    private val errorSubject: PublishSubject<EventManagerError>? = PublishSubject.create(),
) : SocketEventListener {

    override fun destroy() {
        super.destroy()
        // Once completed, a PublishSubject ignores further onNext calls, so callbacks after
        // destroy reach no one.
        eventSubject.onComplete()
        errorSubject?.onComplete()
    }

    val eventErrorObservable: Observable<EventManagerError>
        get() = errorSubject?.hide()!!

    val eventObservable: Observable<RideEvent>
        get() = eventSubject.hide()

    override fun onError(ackId: String, eventId: Int, errorModel: ErrorModel?) {
        // onNext runs on the caller's thread, so subscribers handle the error before onError
        // returns.
        errorSubject?.onNext(
            EventManagerError(ackId, eventId, errorModel ?: ErrorModel())
        )
    }

    override fun onEvent(event: RideEvent?) {
        event?.let {
            eventSubject.onNext(it)
        }
    }


}
