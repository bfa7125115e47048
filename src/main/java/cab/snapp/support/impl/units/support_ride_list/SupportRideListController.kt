/*
 * Supplies the ride history list screen's parts: it names the layout and the interactor class, and
 * builds a new RideHistoryPresenter, a router from overtheMapNavigationController and the inflated
 * view binding.
 */
package cab.snapp.support.impl.units.support_ride_list

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.support.ridehistory.RideHistoryInteractor
import app.support.ridehistory.RideHistoryPresenter
import app.support.ridehistory.SupportRideListRouter
import app.support.viewbinding.SupportRideListBinding
import supportresources.R

class SupportRideListController : BaseControllerWithBinding() {

    override fun getLayout(): Int = R.layout.view_support_ride_list

    override fun getInteractorClass(): Class<RideHistoryInteractor> {
        return RideHistoryInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return RideHistoryPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return SupportRideListRouter(overtheMapNavigationController)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The root is inflated without being attached to container.
        return SupportRideListBinding.inflate(inflater, container, false)
    }

    /**
     * This override only delegates, so dismissal behaves as the superclass defines it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
