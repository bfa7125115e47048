/*
 * Navigation for the add/edit trusted contact screen. goBack moves up one destination on an
 * optional NavController and does nothing when none was supplied.
 */
package app.safety.contact

import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor

class SafetyAddEditTrustedContactRouter(
    val overTheMapNavController: NavController?,
) : BaseRouter<SafetyAddEditTrustedContactInteractor>() {

    /**
     * Navigates up with [overTheMapNavController], if present.
     */
    fun goBack() {
        overTheMapNavController?.navigateUp()
    }

    companion object {
        /**
         * Shared string key; its value is the same as its name.
         */
        const val CREATE_CONTACT_RESULT = "CREATE_CONTACT_RESULT"
    }
}
