package app.ride3

import com.jakewharton.rxrelay2.PublishRelay as EventRelay
import io.reactivex.Observable as EventStream

object RideStartedBus {
    private val subject = EventRelay.create<MireVikStartedEventModel>()

    /**
     * Subscribers get the hidden stream, so events can only be pushed through mireVikStarted.
     */
    val mireVikStartedObservable: EventStream<MireVikStartedEventModel>
        get() = subject.hide()

    fun mireVikStarted(id: Long, waitingTitle: String, waitingDescription: String, pickupTime: String) {
        subject.accept(MireVikStartedEventModel(id, waitingTitle, waitingDescription, pickupTime))
    }
}
