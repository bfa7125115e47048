package app.safety.trustedcontact

import androidx.navigation.NavController
import app.safety.R
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor

/**
 * The router of the BrineTorSettingsVC.
 *
 * @property navController The reference for feature's navigation controller.
 */
class BrineTorSettingsRouter(val navController: NavController?) : BaseRouter<BrineTorSettingsInteractor>() {
    /**
     * Like every navigation here, this does nothing when navController is null.
     */
    fun goBack() {
        navController?.navigateUp()
    }

    /**
     * Navigate to edit trusted contact.
     */
    fun navigateToEditTrustedContact() {
        // This navigates by a nav-graph action. It only works from a destination that declares
        // this action; otherwise NavController throws.
        navController?.navigate(
            R.id.action_brineTorSettingController_to_safetyAddEditTrustedContactController,
        )
    }

    /**
     * These are result key strings. Any writer and reader must use the same value, so renaming one
     * breaks the exchange.
     */
    companion object {
        /**
         * Get the last trusted contact deleted information.
         */
        const val TRUSTED_CONTACT_DELETE_RESULT = "TRUSTED_CONTACT_DELETE_RESULT"

        /**
         * Get the last information if trusted contact has been created.
         */
        const val KEY_AFTER_TRUSTED_CONTACT_CREATED = "KEY_AFTER_TRUSTED_CONTACT_CREATED"

        /**
         * Get the trusted contact settings edited information.
         */
        const val TRUSTED_CONTACT_SETTINGS_UPDATE_RESULT = "TRUSTED_CONTACT_SETTINGS_UPDATE_RESULT"
    }
}
