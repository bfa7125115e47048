/*
 * Collects the rating flag and shows the GallaRo rating dialog only when it is true; false and
 * null both hide it.
 */
package app.footer.driverassigned

import kotlinx.coroutines.flow.collectLatest

class GallaRoRatingObserver(
    private val interactor: DriverAssignedFooterInteractor,
) {
    suspend operator fun invoke() {
        interactor.rideInfoManager.shouldShowGallaRoRating.collectLatest { shouldShow ->
            if (shouldShow == true) interactor.presenter?.showGallaRoRatingDialog() else interactor.presenter?.hideGallaRoRatingDialog()
        }
    }
}
