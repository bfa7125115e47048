package app.ride

import io.reactivex.Observable
import kotlin.Unit as F_2

/**
 * Unlike SosEventHandler, the trigger here takes no payload.
 */
interface SupportEventHandler {
    val supportEventDataObservable: Observable<F_2>
    fun handleSupportEvent()
}

