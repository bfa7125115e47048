package app.search2

import android.app.Activity
import android.os.Bundle
import app.jsbridge.WebViewLauncher
import app.res3.IdRes
import cab.tallano.arch.protocol.BaseRouter

class SearchRouter : BaseRouter<AddFavoriteWorkerInjectable>() {

    /**
     * Navigate up within the map search
     *
     * @param activity: current activity
     */
    fun navigateUp(activity: Activity?) {
        // A null activity means no back navigation happens.
        if (activity != null) {
            activity.onBackPressed()
        }
    }

    /**
     * Navigate to add favorite
     */
    fun routeToAddFavorite(args: Bundle?) {
        // Silently does nothing while no navigation controller is attached.
        if (navigationController != null) navigationController!!.navigate(IdRes.action_searchController_to_favoriteAddAddressController, args)
    }

    /**
     * Navigate to feedback web page
     */
    fun routeToObvoTo(tallanoWebView: WebViewLauncher, url: String) {
        tallanoWebView.open(url)
    }

    /**
     * Navigate to city search unit
     */
    fun routeToSearchCity(isPushedFor: Int, searchRequestCode: Int) {
        val bundle = Bundle().apply {
            // The receiving screen must read these exact key strings.
            putInt("Key Is Pushed For", isPushedFor)
            putInt("Key Search Request Code", searchRequestCode)
        }
        // Navigates only when the current destination declares this action. Otherwise it does
        // nothing, instead of letting NavController throw for an unreachable action.
        navigationController?.currentDestination
            ?.getAction(IdRes.action_searchController_to_citySearchController)?.let {
                navigationController!!.navigate(IdRes.action_searchController_to_citySearchController, bundle)
            }
    }

    /**
     * Navigate to add favorite without the popup
     */
    fun routeToAddFavorite() {
        navigationController?.navigate(IdRes.action_searchController_to_favoriteAddAddressController_without_popup)
    }
}
