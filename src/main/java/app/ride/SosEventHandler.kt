/*
 * Pairs an observable of SOS event JSON with a handler that takes that JSON.
 */
package app.ride

import com.google.gson.JsonObject
import io.reactivex.Observable

interface SosEventHandler {
    val sosEventDataObservable: Observable<JsonObject>
    fun handleSosEvent(eventData: JsonObject)
}

