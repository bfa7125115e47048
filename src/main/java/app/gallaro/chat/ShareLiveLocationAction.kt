/*
 * Handles a location fix in one of two modes chosen by action. With 0, it moves the presenter's
 * current location to each fix, or to the stored location when the fix is a NullLocation. With any
 * other value, it sends the stored location to the chat and closes the screen, or closes with true
 * on a NullLocation.
 */
package app.gallaro.chat

import android.location.Location
import app.location.BaseLocationActivity
import app.ui.extensions.PermissionUtils
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.snapplocationkit.model.NullLocation

class ShareLiveLocationAction(val interactor: ShareLiveLocationInteractor, val location: TallanoLatLng, val action: Int) : Function1<Location?, Unit> {
    override operator fun invoke(p1: Location?) {
        when(action) {
            0 -> {
                val this_ = interactor

                // The NullLocation check comes before the null check. A plain null p1 does nothing
                // in either branch.
                if (p1 is NullLocation) {
                    this_.presenter?.setCurrentLocation(location)
                }
                else {
                    p1?.let {
                        val latLng = TallanoLatLng(it.latitude, it.longitude)
                        this_.presenter?.setCurrentLocation(latLng)
                    }
                }
                return
            }
            else -> {
                val this_ = interactor

                if (p1 is NullLocation) {
                    this_.onClose(true)
                }
                else {
                    p1?.let {
                        if (PermissionUtils.isLocationPermissionGranted(this_.activity)) {
                            // The stored location is sent, not p1's coordinates. Without
                            // permission nothing is sent and the screen stays open.
                            this_.chat.send(location.lat.toFloat(), location.lng.toFloat(), this_.activity as BaseLocationActivity)
                            this_.onClose(false)
                        }
                    }
                }
                return
            }
        }
    }
}
