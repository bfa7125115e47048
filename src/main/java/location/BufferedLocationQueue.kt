package location

import cab.tallano.core.data.model.LocationInfo
import io.reactivex.Observable

/**
 * Locations go in through queue and come out of the buffered stream as LocationEvent items.
 * (Written again as Kotlin: its implementation overrides the stream as a property.)
 */
interface BufferedLocationQueue {
    fun forceDequeue()

    val bufferedLocationStream: Observable<LocationEvent>

    fun queue(locationInfo: LocationInfo)
}
