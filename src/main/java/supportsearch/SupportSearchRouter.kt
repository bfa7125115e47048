/*
 * Moves between the support search and a subcategory's detail through the NavController; with a
 * null controller, both routes do nothing.
 */
package supportsearch

import android.os.Bundle
import androidx.navigation.NavController
import app.resources6.NavIds
import cab.tallano.arch.protocol.BaseRouter

/**
 * The search's routes on the over-the-map graph: a subcategory's detail, and back.
 */
class SupportSearchRouter(private val navController: NavController?) : BaseRouter<SupportSearchInteractor>() {

    fun routeToSubcategoryDetail(subcategoryId: Int) {
        val args = Bundle().apply { putInt("support_subcategory_id", subcategoryId) }
        navController?.navigate(NavIds.action_supportSearchController_to_supportSubcategoryDetailController, args)
    }

    fun navigateBack() {
        // navigateUp pops back to whichever destination opened the search.
        navController?.navigateUp()
    }
}
