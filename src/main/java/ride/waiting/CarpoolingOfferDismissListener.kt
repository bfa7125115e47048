/*
 * Handles a swipe-dismiss of the carpooling offer by hiding its card, then notifying the
 * presenter. A null binding or presenter silently skips that step.
 */
package ride.waiting

import android.view.View
import app.ui.extensions.gone
import cab.tallano.cab.units.request_ride_waiting.RideWaitingView
import com.google.android.material.behavior.SwipeDismissBehavior

class CarpoolingOfferDismissListener(val rideWaitingView: RideWaitingView) :
    SwipeDismissBehavior.OnDismissListener {
    override fun onDismiss(view: View) {
        rideWaitingView.binding?.carpoolingOfferLayout?.carpoolingOfferCard?.gone()
        rideWaitingView.presenter?.onCarpoolingConversionOfferSwiped()
    }

    override fun onDragStateChanged(state: Int) {}
}
