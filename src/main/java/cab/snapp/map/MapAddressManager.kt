/*
 * Republishes the formatted address from each pin response to subscribers as a stream of strings.
 * A response without an address still emits, as an empty string.
 */
package cab.snapp.map

import app.ride4.PinResponse

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MapAddressManager(mapId: Int) : MapObserver(mapId) {

    private val addressSubject = PublishSubject.create<String>()
    override fun onNewPinResponse(response: PinResponse, zoom: Float, time: Long, requestCode: Int) {
        val address = response.tallanoFormattedAddress
        addressSubject.onNext(address ?: "")
    }

    val addressObserver: Observable<String>
        get() = addressSubject.hide()
}
