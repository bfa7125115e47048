/*
 * Moves between support screens through an optional NavController, so every navigation call does
 * nothing when it is null. The subcategory detail screen receives its arguments in a Bundle.
 */
package support.help

import android.os.Bundle
import androidx.navigation.NavController
import app.resources21.R
import cab.tallano.arch.protocol.BaseRouter

class SupportHelpRouter(private val navController: NavController?) :
    BaseRouter<SupportHelpInteractor?>() {

    fun navigateBack() {
        navController?.navigateUp()
    }

    fun routToSearch() {
        navController?.navigate(R.id.action_supportController_to_supportSearchController)
    }

    fun routeToSubcategoryDetail(
        subcategoryId: Int,
        parentTitle: String? = null,
        isGallaRoSubcategory: Boolean = false
    ) {
        val bundle = Bundle().apply {
            putInt("support_subcategory_id", subcategoryId)
            putBoolean("support_is_in_ride_subcategory", isGallaRoSubcategory)
            // The parent title is stored only when isGallaRoSubcategory is true. Otherwise the key
            // is missing, even if a title was passed.
            if (isGallaRoSubcategory) putString("support_parent_title", parentTitle)
        }
        navController?.navigate(
            R.id.action_supportController_to_supportSubcategoryDetailController,
            bundle
        )
    }
}
