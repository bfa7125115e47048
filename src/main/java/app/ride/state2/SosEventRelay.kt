/*
 * Forwards each JSON object passed to handleSosEvent to the current subscribers of
 * sosEventDataObservable. That observable is a hidden PublishSubject, so nothing is replayed to
 * later subscribers.
 */
package app.ride.state2

import io.reactivex.subjects.PublishSubject
import app.ride.SosEventHandler
import com.google.gson.JsonObject
import io.reactivex.Observable
import javax.inject.Inject

class SosEventRelay @Inject constructor() : SosEventHandler {
    private val sosEventSubject = PublishSubject.create<JsonObject>()
    override val sosEventDataObservable: Observable<JsonObject> = sosEventSubject.hide()

    override fun handleSosEvent(eventData: JsonObject) {
        sosEventSubject.onNext(eventData)
    }
}
