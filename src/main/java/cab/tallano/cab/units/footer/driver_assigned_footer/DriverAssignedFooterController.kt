/*
 * Supplies the BaseControllerWithBinding hooks for the driver-assigned footer unit: the interactor
 * class, the layout resource, the view binding, and a new presenter and router on each build call.
 */
package cab.tallano.cab.units.footer.driver_assigned_footer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.footer.driverassigned.DriverAssignedFooterInteractor
import app.footer.driverassigned.DriverAssignedFooterPresenter
import app.footer.driverassigned.DriverAssignedFooterRouter as OverTheMapRouter

import app.resources11.LayoutRes

import app.ui.binding2.DriverAssignedFooterBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

class DriverAssignedFooterController : BaseControllerWithBinding() {

    override fun getInteractorClass(): Class<DriverAssignedFooterInteractor> {
        return DriverAssignedFooterInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_driver_assigned_footer
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return DriverAssignedFooterPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        // The router is DriverAssignedFooterRouter under its import alias OverTheMapRouter.
        return OverTheMapRouter()
    }

    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false inflates the view without attaching it to container, which may be null and
        // only supplies layout params.
        return DriverAssignedFooterBinding.inflate(layoutInflater, container, false)
    }

    override fun handleBack(): Boolean {
        // Answers true for every back event, without checking any state.
        return true
    }
}
