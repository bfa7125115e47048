package app.ride.state2

import io.reactivex.subjects.PublishSubject
import app.ride.SupportEventHandler
import kotlin.Unit as F_2
import javax.inject.Inject
import io.reactivex.Observable

class SupportEventRelay @Inject constructor() : SupportEventHandler {
    private val supportEventSubject = PublishSubject.create<F_2>()
    override val supportEventDataObservable: Observable<F_2> = supportEventSubject

    /**
     * Each call emits the same F_2.INSTANCE, so subscribers react to the event, not its value.
     */
    override fun handleSupportEvent() {
        supportEventSubject.onNext(F_2)
    }
}
