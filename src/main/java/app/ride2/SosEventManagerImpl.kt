/*
 * Exposes the SOS event handler's JSON event observable as an SOS event source, passing it through
 * unchanged.
 */
package app.ride2

import app.ride.SosEventHandler
import app.ride.state3.SosEventSource
import com.google.gson.JsonObject
import javax.inject.Inject
import io.reactivex.Observable

class SosEventManagerImpl @Inject constructor(private val sosEventDataHolder: SosEventHandler) : SosEventSource {
    override fun getSosEventDataObservable(): Observable<JsonObject> {
        return sosEventDataHolder.sosEventDataObservable
    }
}
