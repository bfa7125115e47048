/*
 * Moves the footer and over-the-map navigation graphs between this unit's destinations. Each
 * method ignores a null NavController and logs any navigation exception as nonfatal instead of
 * throwing it.
 */
package cab.snapp.passenger.units.footer.cab_service_type

import android.os.Bundle

import androidx.navigation.NavController

import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper

class CabServiceTypeRouter : BaseRouter<CabServiceTypeInteractor>() {
    fun navigateToMineTia(navController: NavController?, bundle: Bundle?) {
        if (navController == null) return
        // Skips when mineTiaController is already the current destination, so a repeated tap does
        // not navigate again.
        if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.mineTiaController) return
        val resourceNavId: Int = R.id.action_overTheMapEmptyController_to_mineTiaController
        try {
            // The action starts from the empty over-the-map destination. If the graph cannot
            // resolve it from the current destination, navigate throws and the catch logs the
            // exception.
            navController.navigate(resourceNavId, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            ReportManagerHelper.getInstance().logNonfatalException(e)
        }
    }

    fun navigateToBoxOptions(navController: NavController?) {
        // Unlike navigateToMineTia, this does not check the current destination before
        // navigating.
        if (navController == null) return
        try {
            val resourceNavId: Int = R.id.action_overTheMapEmptyController_to_boxOptionsController
            navController.navigate(resourceNavId)
        } catch (e: Exception) {
            e.printStackTrace()
            ReportManagerHelper.getInstance().logNonfatalException(e)
        }
    }

    fun navigateUpToMainFooter(navController: NavController?) {
        if (navController == null) return
        // The action id is used only from cabServiceTypeController. From any other destination the
        // footer navigates straight to the mainFooterController destination id.
        if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.cabServiceTypeController) {
            try {
                val actionId: Int = R.id.action_cabServiceTypeController_to_mainFooterController
                navController.navigate(actionId)
            } catch (e: Exception) {
                e.printStackTrace()
                ReportManagerHelper.getInstance().logNonfatalException(e)
            }
        } else {
            try {
                val resourceNavId = R.id.mainFooterController
                navController.navigate(resourceNavId)
            } catch (e: Exception) {
                e.printStackTrace()
                ReportManagerHelper.getInstance().logNonfatalException(e)
            }
        }
    }

    fun navigateToDriverAssignedFooter(navController: NavController?) {
        if (navController == null) return
        try {
            // Navigates by destination id rather than by action, so any current footer destination
            // can use it as long as the graph contains that id.
            val resourceNavId = R.id.driverAssignedFooterController
            navController.navigate(resourceNavId)
        } catch (e: Exception) {
            e.printStackTrace()
            ReportManagerHelper.getInstance().logNonfatalException(e)
        }
    }
}
