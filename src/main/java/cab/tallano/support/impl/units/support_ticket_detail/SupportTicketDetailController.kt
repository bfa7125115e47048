/*
 * Connects the ticket detail screen's layout and view binding to its presenter, router and
 * interactor. It supplies the layout id and the interactor class, and inflates the binding. Each
 * call builds a new presenter, and builds a router on overtheMapNavigationController.
 */
package cab.tallano.support.impl.units.support_ticket_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.resources21.LayoutIds
import support.ticketdetail.TicketDetailInteractor
import support.ticketdetail.TicketDetailPresenter
import support.ticketdetail.TicketDetailRouter
import app.support.viewbinding.SupportTicketDetailBinding

/**
 * Internal, so it is visible only inside this module.
 */
internal class SupportTicketDetailController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutIds.view_support_ticket_detail

    override fun getInteractorClass(): Class<TicketDetailInteractor> = TicketDetailInteractor::class.java

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the inflated view to the caller; the group is used only
        // for layout parameters.
        return SupportTicketDetailBinding.inflate(inflater, group, false)
    }

    override fun buildPresenter(): TicketDetailPresenter {
        return TicketDetailPresenter()
    }

    override fun buildRouter(): TicketDetailRouter {
        // The router routes through overtheMapNavigationController, the same navigation controller
        // the submit-ticket controller uses.
        return TicketDetailRouter(overtheMapNavigationController)
    }
}
