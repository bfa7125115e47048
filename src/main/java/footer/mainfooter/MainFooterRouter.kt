/*
 * Switches footer screens by destination id through the base navigateTo, and passes extra
 * arguments as a Bundle where a target needs them. The banning and favorite routes instead take a
 * NavController from the caller, so a null controller turns them into a no-op. Navigation
 * exceptions on those routes are caught and printed. Only the favorite add and sort routes also
 * report the failure to the interactor through onNavigateToAddFavoriteError, while banning
 * failures are just printed.
 */
package footer.mainfooter

import android.os.Bundle
import androidx.navigation.NavController
import app.banning.BanningBundleKeys
import app.resources11.ViewIds
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.banning.api.BanningSource

class MainFooterRouter : BaseRouter<MainFooterInteractor>() {

    fun navigateToMainFooter() {
        navigateTo(ViewIds.mainFooterController)
    }

    fun navigateToDriverAssignedFooter() {
        navigateTo(ViewIds.driverAssignedFooterController)
    }

    fun navigateToCabServiceType() {
        navigateTo(ViewIds.action_mainFooterController_to_cabServiceTypeController)
    }

    fun routeToAreaGateway(bundle: Bundle?) {
        navigateTo(ViewIds.action_mainFooterController_to_areaGatewayController, bundle)
    }

    fun navigateToMireVikServiceType() {
        navigateTo(
            ViewIds.mireVikServiceTypeController,
            Bundle().apply {
                // Every navigation to this service type screen carries change_from_history set to
                // true.
                putBoolean("change_from_history", true)
            }
        )
    }

    fun attachBanning(navController: NavController?) {
        try {
            navController?.navigate(
                ViewIds.action_overTheMapEmptyController_to_banningController,
                Bundle().apply {
                    // The banning screen receives the MAIN source id under the shared banning
                    // bundle key.
                    putInt(BanningBundleKeys.BUNDLE_KEY_BANNING_SOURCE, BanningSource.MAIN.id)
                }
            )
        } catch (cantNavigateException: Exception) {
            cantNavigateException.printStackTrace()
        }
    }

    /**
     * originData defaults to null, so the add-favorite screen can be opened without prefilled
     * origin data.
     */
    fun navigateToAddFavorite(navController: NavController?, originData: Bundle? = null) {
        try {
            navController?.navigate(
                ViewIds.action_overTheMapEmptyController_to_favoriteAddAddressController,
                originData
            )
        } catch (cantNavigateException: Exception) {
            cantNavigateException.printStackTrace()
            interactor?.onNavigateToAddFavoriteError(cantNavigateException)
        }
    }

    fun navigateToSortFavoriteAddress(navController: NavController?) {
        try {
            // A failure here is reported through the same add-favorite error callback as
            // navigateToAddFavorite.
            navController?.navigate(ViewIds.action_overTheMapEmptyController_to_favoriteSortAddressController)
        } catch (cantNavigateException: Exception) {
            cantNavigateException.printStackTrace()
            interactor?.onNavigateToAddFavoriteError(cantNavigateException)
        }
    }
}
