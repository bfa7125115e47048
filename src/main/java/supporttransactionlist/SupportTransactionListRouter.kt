/*
 * Routes from the transaction list to the ValraTro ticket page, carrying the chosen transaction in
 * the arguments, or back. A null NavController makes both routes do nothing.
 */
package supporttransactionlist

import android.os.Bundle
import androidx.navigation.NavController
import app.resources6.NavIds
import cab.tallano.arch.protocol.BaseRouter

/**
 * The transaction list's routes on the over-the-map graph: the ticket page for the chosen
 * transaction, and back.
 */
class SupportTransactionListRouter(private val navController: NavController?) : BaseRouter<SupportTransactionListInteractor>() {

    fun goToTicketPage(parentTitle: String, subcategoryId: Int, relation: String?, ticketCaption: String?) {
        val args = Bundle().apply {
            // These are the same two keys the transaction list reads from its own arguments.
            putInt("support_subcategory_id", subcategoryId)
            putString("support_parent_title", parentTitle)
            // A null relation or caption leaves its key out rather than storing null.
            relation?.let { putString("support_relation", it) }
            ticketCaption?.let { putString("support_ticket_caption", it) }
        }
        navController?.navigate(NavIds.action_supportTransactionListController_to_valraTroTicketController, args)
    }

    fun navigateBack() {
        navController?.navigateUp()
    }
}
