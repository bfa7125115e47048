package app.drawable2

import app.pickup.ZenleRa
import app.pin2.PinResponseListener
import io.reactivex.Observable

/**
 * The map's pickup suggestions on the main screen: started and stopped with the map, told of the
 * passenger's taps and of the ride's state, and giving out the marker commands to draw.
 */
interface MapZenleRaManager {
    fun start()

    fun stop()

    fun output(): Observable<MarkerCommand>

    fun getPinObserver(): PinResponseListener

    fun onMyLocationClicked()

    fun onNewSearchResult()

    fun onOriginFavoriteClicked()

    fun onOriginFrequentPointClicked()

    fun onRideFinished()

    fun onRideIsIdle()

    fun onOriginMarkerClicked(zenleRa: ZenleRa)
}
