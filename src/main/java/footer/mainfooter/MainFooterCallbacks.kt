/*
 * Handlers that pass events into the shared MainFooterInteractor, reading its ride state and
 * managers. Every UI call goes through the nullable presenter, so it is skipped when no presenter
 * is attached.
 */
package footer.mainfooter

import cab.snapp.core.data.model.RideOwnerModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import geo.place.GeoPlaceEntity

class MainFooterCallbacks(val interactor: MainFooterInteractor) {

    /**
     * Ride-state handling always runs first. Source 1009 or 2000 shows frequent points only while
     * ride locations are being chosen. Source 1014 shows the voucher snackbar only if a voucher is
     * present.
     */
    fun rideRequestCallback(source: Int): Unit {
        interactor.handleRideStateChange()

        if (source == 1009 || source == 2000) {
            if (interactor.rideStatusManager.isInSelectingRideLocationsState()) {
                interactor.showFrequentPoint()
            }
        }

        if (source == 1014) {
            val voucher = interactor.rideVoucherManager.voucher
            if (voucher.isNullOrEmpty()) {
                return
            }

            interactor.presenter?.showVoucherAppliedSuccessSnackBar()
        }
    }

    fun originOrDestinationCallback(isRideForMyFriend: RideOwnerModel): Unit {
        // The first call seeds the flag with the opposite of isForFriend, so it always triggers an
        // update. For example, isForFriend=true caches false and then takes the first branch,
        // setting true and calling updateUIRideForOthers. Repeating the same value afterwards
        // changes nothing.
        if (interactor.cachedOriginFlag == null) {
            interactor.cachedOriginFlag = !isRideForMyFriend.isForFriend
        }

        val lastOriginFlag = interactor.cachedOriginFlag
        val originFlag = isRideForMyFriend.isForFriend
        if (originFlag && lastOriginFlag != null && !lastOriginFlag) {
            interactor.cachedOriginFlag = true
            interactor.presenter?.updateUIRideForOthers(interactor.isOriginSelectedState())
        } else if (!originFlag && interactor.cachedOriginFlag == true) {
            interactor.cachedOriginFlag = false
            interactor.presenter?.updateUIRideForMySelf(interactor.isOriginSelectedState())
        }
    }

    fun favoritesListCallback(favList: List<GeoPlaceEntity?>?): Unit {
        interactor.presenter?.showFavoriteList(favList?.filterNotNull())
    }

    fun frequentPointsCallback(frequentPoints: List<FrequentPointModel?>?): Unit {
        interactor.presenter?.updateFrequentPoint(frequentPoints?.filterNotNull())
    }

    /**
     * The argument is ignored; the current state machine state is returned.
     */
    fun rideStateMachineCallback(_ignored: Int): Int {
        return interactor.rideStatusManager.getCurrentState()
    }

    fun couponAppliedCallback(_ignored: Int?): Unit {
        // The result is true when either of the first two cached frequent points exists.
        interactor.presenter?.tryToSendShowFPAnalyticEvent(
            interactor.getCachedFrequentPoint(0) != null || interactor.getCachedFrequentPoint(1) != null
        )
    }
}
