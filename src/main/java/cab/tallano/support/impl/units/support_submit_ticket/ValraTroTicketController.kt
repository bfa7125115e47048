/*
 * Connects the submit-ticket screen's layout and binding to its presenter, router and interactor.
 * It supplies the layout id and the interactor class, inflates a view binding, and builds a new
 * presenter and a router on each call. The router is built on overtheMapNavigationController.
 */
package cab.tallano.support.impl.units.support_submit_ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.resources21.LayoutIds
import valratro.ValraTroTicketInteractor
import valratro.ValraTroTicketPresenter
import valratro.ValraTroTicketRouter
import app.support.viewbinding.ValraTroTicketBinding

class ValraTroTicketController :
    BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutIds.view_support_submit_ticket

    override fun getInteractorClass(): Class<ValraTroTicketInteractor> = ValraTroTicketInteractor::class.java

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the inflated view to the caller; the group is used only
        // for layout parameters.
        return ValraTroTicketBinding.inflate(inflater, group, false)
    }

    override fun buildPresenter(): ValraTroTicketPresenter {
        return ValraTroTicketPresenter()
    }

    override fun buildRouter(): ValraTroTicketRouter {
        // Navigation from this screen goes through the controller handed to the router here, which
        // this class does not declare itself.
        return ValraTroTicketRouter(overtheMapNavigationController)
    }
}
