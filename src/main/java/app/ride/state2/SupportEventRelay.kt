package app.ride.state2

import io.reactivex.subjects.PublishSubject
import app.ride.SupportEventHandler
import javax.inject.Inject
import io.reactivex.Observable

class SupportEventRelay @Inject constructor() : SupportEventHandler {
    private val supportEventSubject = PublishSubject.create<Unit>()
    override val supportEventDataObservable: Observable<Unit> = supportEventSubject

    /**
     * Each call emits the same Unit.INSTANCE, so subscribers react to the event, not its value.
     */
    override fun handleSupportEvent() {
        supportEventSubject.onNext(Unit)
    }
}
