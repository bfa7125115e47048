package app.ride2

import app.ride.SupportEventHandler
import app.ride.state3.SupportEventSource
import javax.inject.Inject
import io.reactivex.Observable as z_2

class SupportEventManagerImpl @Inject constructor(private val supportEventDataHolder: SupportEventHandler) : SupportEventSource {
    /**
     * Hands back the holder's observable directly; no state is kept here.
     */
    override fun getSupportEventDataObservable(): z_2<Unit> {
        return supportEventDataHolder.supportEventDataObservable
    }
}
