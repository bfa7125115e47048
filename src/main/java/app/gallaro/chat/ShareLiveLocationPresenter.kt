/*
 * Relays between the live-location view and its interactor. Close and share requests go to the
 * interactor, lifecycle and location updates go to the view.
 */
package app.gallaro.chat

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.chat.impl.gallaro.units.livelocation.ShareLiveLocationView
import cab.tallano.map.latlng.TallanoLatLng

class ShareLiveLocationPresenter : BasePresenter<ShareLiveLocationView, ShareLiveLocationInteractor>() {

    fun onClose() {
        // Called with no argument, so no result is written to the previous back stack entry.
        interactor?.onClose()
    }

    fun onPause() {
        // The view gets onPause before onStop, and onResume mirrors this with onStart before
        // onResume.
        view?.onPause()
        view?.onStop()
    }

    fun onResume() {
        view?.onStart()
        view?.onResume()
    }

    fun setOrigin(location: TallanoLatLng) {
        view?.setOrigin(location)
    }

    fun setCurrentLocation(location: TallanoLatLng) {
        view?.setCurrentLocation(location)
    }

    fun shareLocation(latLng: TallanoLatLng) {
        interactor?.shareLocation(latLng)
    }
}
