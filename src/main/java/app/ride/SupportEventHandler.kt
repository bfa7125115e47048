package app.ride

import io.reactivex.Observable as z_2
import kotlin.Unit as F_2

/**
 * Unlike SosEventHandler, the trigger here takes no payload.
 */
interface SupportEventHandler {
    val supportEventDataObservable: z_2<F_2>
    fun handleSupportEvent()
}

