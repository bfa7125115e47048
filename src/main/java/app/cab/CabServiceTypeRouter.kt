/*
 * Handles screen navigation for the cab service type flow: most methods take a NavController, do
 * nothing when it is null, and navigate to a fixed destination id. Most navigation failures are
 * printed and reported to the interactor through a callback for that destination; a few are only
 * printed.
 */
package app.cab

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.banning.BanningBundleKeys
import app.jsbridge.WebViewLauncher
import app.resources11.ViewIds
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.banning.api.BanningSource

/**
 * Bound to a CabServiceTypeInteractor through BaseRouter; the interactor reference is nullable, so
 * error reports are dropped when none is attached.
 */
class CabServiceTypeRouter : BaseRouter<CabServiceTypeInteractor>() {

    fun navigateToDriverAssignedFooter(navController: NavController?) {
        navController?.also { controller ->
            try {
                controller.navigate(ViewIds.driverAssignedFooterController)
            } catch (ex: Exception) {
                ex.printStackTrace()
                interactor?.onNavigateToDriverAssignedFooterError(ex)
            }
        }
    }

    fun navigateToMireVikServiceType(navController: NavController?) {
        navController?.let {function ->
            try {
                function.navigate(ViewIds.action_cabServiceTypeController_to_mireVikServiceTypeController)
            } catch (e: Exception) {
                e.printStackTrace()
                interactor?.onNavigateToMireVikServiceTypeError(e)
            }
        }
    }

    /**
     * Unlike the overload above, this one goes through BaseRouter's navigateTo with a
     * change_from_history flag set to true, and a failure is only printed, not reported.
     */
    fun navigateToMireVikServiceType() {
        try {
            navigateTo(ViewIds.mireVikServiceTypeController, Bundle().apply {
                putBoolean("change_from_history", true)
            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    fun navigateUpToMainFooter(navController: NavController?) {
        navController?.let { function ->
            if (function.currentDestination != null && function.currentDestination!!.id == ViewIds.cabServiceTypeController) {
                try {
                    function.navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                    interactor?.onNavigateUpToMainFooterError(e)
                }
                // Leaves the let block so that the direct navigation below is not also attempted.
                return@let
            }
            try {
                function.navigate(ViewIds.mainFooterController)
            } catch (e: Exception) {
                e.printStackTrace()
                interactor?.onNavigateUpToMainFooterError(e)
            }
        }
    }

    fun attachBanning(navController: NavController?) {
        navController?.let { function ->
            try {
                // The banning screen gets the id of CAB_SERVICE_TYPE under the banning source key;
                // a failure here is only printed.
                val bundle = Bundle()
                bundle.putInt(
                    BanningBundleKeys.BUNDLE_KEY_BANNING_SOURCE,
                    BanningSource.CAB_SERVICE_TYPE.id
                )
                function.navigate(
                    ViewIds.action_overTheMapEmptyController_to_banningController,
                    bundle
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun navigateToMineTia(navController: NavController?) {
        navController?.let { function ->
            if (function.currentDestination != null && function.currentDestination!!.id == ViewIds.mineTiaController)
                return@let
            try {
                function.navigate(ViewIds.action_overTheMapEmptyController_to_mineTiaController)
            } catch (ex: Exception) {
                ex.printStackTrace()
                interactor?.onNavigateToMineTiaError(ex)
            }
        }
    }

    fun navigateToCabServiceTypeTermsAndConditions(tallanoWebView: WebViewLauncher, url: String) {
        // Opens the given url through the launcher; no NavController is involved.
        tallanoWebView.open(url)
    }

    fun navigateToActiveVouchers(navController: NavController?, serviceTypeId: Int) {
        // Passes the service type id under the key "service-type-ids"; this call is not wrapped in
        // try, so a navigation exception reaches the caller.
        navController?.navigate(
            ViewIds.action_cabServiceTypeController_to_activeVouchersController,
            bundleOf("service-type-ids" to serviceTypeId)
        )
    }

    fun navigateToIntercityNationalCodeValidation(navController: NavController?) {
        navController?.let { funcion ->
            try {
                funcion.navigate(ViewIds.action_overTheMapEmptyController_to_intercityNationalCodeValidationController)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes a non-null controller; both debt screens report failures through the same
     * onNavigateToDebtError callback without printing the trace.
     */
    fun navigateToPassengerDebtPayment(overTheMapNavController: NavController) {
        try {
            overTheMapNavController.navigate(ViewIds.action_overTheMapEmptyController_to_debtsPaymentController)
        } catch (e: Exception) {
            interactor?.onNavigateToDebtError(e)
        }
    }

    fun navigateToPassengerDebtsDetail(overTheMapNavController: NavController) {
        try {
            overTheMapNavController.navigate(ViewIds.action_overTheMapEmptyController_to_debtsController)
        } catch (e: Exception) {
            interactor?.onNavigateToDebtError(e)
        }
    }

    /**
     * The bundle defaults to null, in which case the destination gets no arguments.
     */
    fun navigateToBoxOptions(navController: NavController?, bundle: Bundle? = null) {
        navController?.let { function ->
            try {
                function.navigate(ViewIds.action_overTheMapEmptyController_to_boxOptionsController, bundle)
            } catch (ex: Exception) {
                ex.printStackTrace()
                interactor?.onNavigateToBoxOptionsError(ex)
            }
        }
    }
}
