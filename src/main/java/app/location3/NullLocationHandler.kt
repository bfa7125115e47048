package app.location3

import cab.tallano.snapplocationkit.model.NullLocation
import homepager.interactor.HomePagerLocationPresenter

/**
 * What the home shows when the location kit answers with no location: with the device's location
 * off, the dialog that asks to turn it on. The answer tells the caller that no location can be had.
 */
object NullLocationHandler {
    fun presentNullLocation(
        presenter: HomePagerLocationPresenter?,
        location: NullLocation,
        isLocationEnabled: Boolean,
    ): Boolean {
        if (!isLocationEnabled) {
            presenter?.onLocationProviderUnavailable()
        }
        return true
    }
}
