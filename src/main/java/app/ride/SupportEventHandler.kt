/*
 * Pairs an observable that signals support events, carrying no data, with their handler.
 */
package app.ride

import io.reactivex.Observable

interface SupportEventHandler {
    val supportEventDataObservable: Observable<Unit>
    fun handleSupportEvent()
}

