/*
 * Wires the ride-waiting screen into the base controller. It returns a RideWaitingPresenter, a
 * RideWaitingRouter created with no navigation controller argument, a RideWaitingBinding, the
 * RideWaitingInteractor class and the view_request_ride_waiting layout id. Each build call creates
 * a new presenter or router instead of reusing one.
 */
package cab.tallano.cab.units.request_ride_waiting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resources11.LayoutRes
import app.ui.binding2.RideWaitingBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import ride.waiting.RideWaitingInteractor
import ride.waiting.RideWaitingPresenter
import ride.waiting.RideWaitingRouter

class RideWaitingController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return RideWaitingPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return RideWaitingRouter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The third argument is false, so the root is not made a child of container here.
        return RideWaitingBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<RideWaitingInteractor> {
        return RideWaitingInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_request_ride_waiting
    }
}
