/*
 * Registers the ride rating screen with the base controller. It hands over a new
 * RideRatingPresenter, a RideRatingRouter created without a navigation controller, a
 * RideRatingBinding inflated without attaching to its container, the RideRatingInteractor class
 * and the view_ride_rating layout. It holds no state and adds no behaviour beyond these factory
 * overrides.
 */
package cab.tallano.cab.units.ride_rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resources11.LayoutRes
import app.ui.binding2.RideRatingBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import ride.rating.ui.RideRatingInteractor
import ride.rating.ui.RideRatingPresenter
import ride.rating.ui.RideRatingRouter

class RideRatingController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return RideRatingPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return RideRatingRouter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return RideRatingBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<RideRatingInteractor> {
        return RideRatingInteractor::class.java
    }

    final override fun getLayout(): Int {
        return LayoutRes.view_ride_rating
    }
}
