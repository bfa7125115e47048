/*
 * Describes the ride history details screen to the base controller. Each build call gives a fresh
 * RideHistoryDetailsPresenter and RideHistoryRouter. It also supplies a RideHistoryDetailsBinding
 * inflated detached from its container, the RideHistoryDetailsInteractor class and the
 * view_ride_history_details layout. The router gets no navigation controller, unlike the waiting
 * and onboarding controllers.
 */
package cab.tallano.cab.units.ride_history_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resources11.LayoutRes
import app.ridehistory.details.RideHistoryDetailsInteractor
import app.ridehistory.details.RideHistoryDetailsPresenter
import app.ridehistory.details.RideHistoryRouter
import app.ui.binding2.RideHistoryDetailsBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

/**
 * History details Page
 */

class RideHistoryDetailsController() : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return RideHistoryDetailsPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return RideHistoryRouter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return RideHistoryDetailsBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<RideHistoryDetailsInteractor> {
        return RideHistoryDetailsInteractor::class.java
    }

    /**
     * The class is not open, so final here changes nothing for callers; every instance reports
     * view_ride_history_details.
     */
    final override fun getLayout(): Int {
        return LayoutRes.view_ride_history_details
    }
}
