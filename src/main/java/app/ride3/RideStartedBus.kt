package app.ride3

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

object RideStartedBus {
    private val subject = PublishRelay.create<MireVikStartedEventModel>()

    /**
     * Subscribers get the hidden stream, so events can only be pushed through mireVikStarted.
     */
    val mireVikStartedObservable: Observable<MireVikStartedEventModel>
        get() = subject.hide()

    fun mireVikStarted(id: Long, waitingTitle: String, waitingDescription: String, pickupTime: String) {
        subject.accept(MireVikStartedEventModel(id, waitingTitle, waitingDescription, pickupTime))
    }
}
