/*
 * Supplies the base controller with the waiting screen's parts: a new WaitingPresenter, a
 * WaitingRouter bound to overtheMapNavigationController, a WaitingViewBinding, the
 * WaitingInteractor class and a layout id. The layout is view_request_ride_waiting, the same
 * resource that RideWaitingController returns.
 */
package cab.tallano.cab.units.new_waiting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resources11.LayoutRes
import app.ui.binding2.WaitingViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import r6.WaitingInteractor
import waiting.WaitingPresenter
import waiting.WaitingRouter

/**
 * Controller for waiting page
 */
class WaitingController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return WaitingPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return WaitingRouter(overtheMapNavigationController)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves the inflated root unattached to container, so whoever receives the
        // binding has to add it.
        return WaitingViewBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<WaitingInteractor> {
        return WaitingInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_request_ride_waiting
    }
}
