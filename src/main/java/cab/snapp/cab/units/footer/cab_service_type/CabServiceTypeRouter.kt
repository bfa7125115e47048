/*
 * Moves the footer between navigation destinations with a NavController and opens terms pages in a
 * TallanoWebView. Each navigation method does nothing when the controller is null. Any exception
 * thrown by navigate is printed and passed to the interactor's matching error callback, if an
 * interactor is attached.
 */
package cab.snapp.cab.units.footer.cab_service_type

import android.os.Bundle
import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.cab.R
import cab.tallano.webview.snappwebview.TallanoWebView

class CabServiceTypeRouter : BaseRouter<CabServiceTypeInteractor?>() {

    fun navigateToCabServiceTypeTermsAndConditions(tallanoWebView: TallanoWebView, url: String) {
        tallanoWebView.open(url)
    }

    fun navigateToDriverAssignedFooter(controller: NavController?) {
        if (controller != null) {
            try {
                controller.navigate(R.id.driverAssignedFooterController)
            } catch (e: Exception) {
                e.printStackTrace()
                interactor?.onNavigateToDriverAssignedFooterError(e)
            }
        }
    }

    fun navigateUpToMainFooter(controller: NavController?) {
        if (controller != null) {
            // Uses the explicit action only when currently on cabServiceTypeController; from
            // anywhere else it navigates straight to the mainFooterController destination, and
            // both paths report failures the same way.
            if (controller.currentDestination != null && controller.currentDestination!!.id == R.id.cabServiceTypeController) {
                try {
                    controller.navigate(R.id.action_cabServiceTypeController_to_mainFooterController)
                } catch (e: Exception) {
                    e.printStackTrace()
                    interactor?.onNavigateUpToMainFooterError(e)
                }
            } else {
                try {
                    controller.navigate(R.id.mainFooterController)
                } catch (e: Exception) {
                    e.printStackTrace()
                    interactor?.onNavigateUpToMainFooterError(e)
                }
            }
        }
    }

    fun navigateToBoxOptions(controller: NavController?) {
        if (controller != null) {
            try {
                controller.navigate(R.id.action_overTheMapEmptyController_to_boxOptionsController)
            } catch (e: Exception) {
                e.printStackTrace()
                interactor?.onNavigateToBoxOptionsError(e)
            }
        }
    }

    fun navigateToMineTia(controller: NavController?, bundle: Bundle?) {
        if (controller != null) {
            // Already on mineTiaController, so nothing is navigated and no error is reported.
            if (controller.currentDestination != null && controller.currentDestination!!.id == R.id.mineTiaController) {
                return
            } else {
                try {
                    // The bundle is passed to the destination as-is and may be null.
                    controller.navigate(R.id.action_overTheMapEmptyController_to_mineTiaController, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                    interactor?.onNavigateToMineTiaError(e)
                }
            }
        }
    }
}
