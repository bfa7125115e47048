package app.ride

import com.google.gson.JsonObject
import io.reactivex.Observable as z_2

/**
 * Passes an SOS payload as raw JSON, and observers receive it unparsed.
 */
interface SosEventHandler {
    val sosEventDataObservable: z_2<JsonObject>
    fun handleSosEvent(eventData: JsonObject)
}

