/*
 * Opens ride-history details for a ride id and passes along whether it is the last ride. Both
 * values travel in a bundle under literal string keys.
 */
package ordercenter

import android.os.Bundle
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R

class OrderCenterRouter : BaseRouter<OrderCenterInteractor>() {

    fun routeToRideDetail(rideId: String, isLastRide: Boolean) {
        val bundle = Bundle()
        bundle.putString("Key Ride History Details Info", rideId)
        bundle.putBoolean("Key Order Center Is Last Ride", isLastRide)
        navigateTo(R.id.rideHistoryDetailsController, bundle)
    }
}
