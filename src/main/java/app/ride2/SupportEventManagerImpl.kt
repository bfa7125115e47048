/*
 * Exposes the support event handler's Unit observable as a support event source, passing it
 * through unchanged.
 */
package app.ride2

import app.ride.SupportEventHandler
import app.ride.state3.SupportEventSource
import javax.inject.Inject
import io.reactivex.Observable

class SupportEventManagerImpl @Inject constructor(private val supportEventDataHolder: SupportEventHandler) : SupportEventSource {
    override fun getSupportEventDataObservable(): Observable<Unit> {
        return supportEventDataHolder.supportEventDataObservable
    }
}
