/*
 * Turns the subcategory detail unit's navigation requests into NavController actions: the ticket
 * page, ride list and transaction list each have their own action id and argument bundle, and
 * going back moves up the stack. Navigation calls do nothing when the controller is null.
 */
package app.superapp.actions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import app.resources6.NavIds
import cab.tallano.arch.protocol.BaseRouter

class SupportSubcategoryDetailRouter(private val navController: NavController?) : BaseRouter<SupportSubcategoryDetailInteractor>() {
    
    fun goToTicketPage(
        subcategoryId: Int,
        parentTitle: String? = null,
        relation: String? = null,
        ticketCaption: String? = null
    ) {
        // Only the id is always set; the optional values are added only when non-null, so the
        // ticket page sees absent keys rather than null strings.
        val args = Bundle().apply {
            putInt("support_subcategory_id", subcategoryId)
            parentTitle?.let { putString("support_parent_title", it) }
            relation?.let { putString("support_relation", it) }
            ticketCaption?.let { putString("support_ticket_caption", it) }
        }
        navController?.navigate(
            NavIds.action_supportSubcategoryDetailController_to_valraTroTicketController,
            args
        )
    }

    fun goToRideList(args: Bundle, parentTitle: String?) {
        // Writes into the caller's bundle, so the interactor's own arguments gain the title; a
        // null title is stored as null under the key.
        args.putString("support_parent_title", parentTitle)
        navController?.navigate(
            NavIds.action_supportSubcategoryDetailController_to_supportRideListController,
            args
        )
    }

    fun goToTransactionList(args: Bundle, parentTitle: String?) {
        // As in goToRideList, the passed bundle is modified in place.
        args.putString("support_parent_title", parentTitle)
        navController?.navigate(
            NavIds.action_supportSubcategoryDetailController_to_supportTransactionListController,
            args
        )
    }

    /**
     *  Navigates to the previous controller
     */

    fun navigateBack() {
        navController?.navigateUp()
    }

    /**
     * Opens the given link in a browser; shows an error if that fails.
     */

    fun launchBrowser(activity: Activity, link: String): Boolean {
        // Any exception while starting the activity is caught; the error is then shown without a
        // message and false is returned.
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            activity.startActivity(intent)
            true
        } catch (exception: Exception) {
            interactor?.showError()
            false
        }
    }
}
