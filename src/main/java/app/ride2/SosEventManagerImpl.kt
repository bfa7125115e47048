package app.ride2

import app.ride.SosEventHandler
import app.ride.state3.SosEventSource
import com.google.gson.JsonObject
import javax.inject.Inject
import io.reactivex.Observable as z_2

class SosEventManagerImpl @Inject constructor(private val sosEventDataHolder: SosEventHandler) : SosEventSource {
    /**
     * Hands back the holder's observable directly; no state is kept here.
     */
    override fun getSosEventDataObservable(): z_2<JsonObject> {
        return sosEventDataHolder.sosEventDataObservable
    }
}
