/*
 * Handles results delivered back to the trusted-contact screen, with kind choosing the branch: a
 * creation result, a deletion result, a settings update, or a connection error. The three result
 * branches each remove their key from the current back-stack entry's SavedStateHandle so the same
 * result is not handled a second time.
 */
package brinetor

import android.os.Bundle
import app.res2.IxsaDexStrings
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorViewState
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.tallano.safety.api.model.BrineTorShareTypeModel
import illustration.IllustrationKeyRegistry

class TrustedContactResultHandler(
    val interactor: BrineTorInteractor,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null result fails at the !! check below with a NullPointerException, after the
                // key has already been removed.
                val result = p1 as Boolean?
                val nc = interactor.navigationController
                if (nc != null) {
                    val backStackEntry = nc.currentBackStackEntry
                    if (backStackEntry != null) {
                        val savedStateHandle = backStackEntry.savedStateHandle
                        if (savedStateHandle != null) {
                            savedStateHandle.remove<Boolean>("CREATE_CONTACT_RESULT")
                        }
                    }
                }
                if (result!!) {
                    // Only a true result routes on; the bundle marks the settings screen as opened
                    // after creation and copies the parent value from this screen's arguments,
                    // which stays null if that argument is absent.
                    val bundle = Bundle().apply {
                        putBoolean("KEY_AFTER_TRUSTED_CONTACT_CREATED", result)
                        putString(
                            "BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT",
                            interactor.arguments?.getString("BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT"),
                        )
                    }
                    interactor.router?.routeToTrustedContactSetting(bundle)
                }
            }
            1 -> {
                val result = p1 as Boolean?
                interactor.setViewState(BrineTorViewState.Loading)
                interactor.setViewState(BrineTorViewState.Idle)
                val nc2 = interactor.navigationController
                if (nc2 != null) {
                    val backStackEntry = nc2.currentBackStackEntry
                    if (backStackEntry != null) {
                        val savedStateHandle = backStackEntry.savedStateHandle
                        if (savedStateHandle != null) {
                            savedStateHandle.remove<Boolean>("TRUSTED_CONTACT_DELETE_RESULT")
                        }
                    }
                }
            }
            2 -> {
                val it = p1 as BrineTorShareTypeModel
                // The illustration is looked up by a key derived from a string resource and shown
                // together with the updated share model.
                val illustrationModel = interactor.illustrationApi.getIllustrationByKey(
                    IllustrationKeyRegistry.getKey(IxsaDexStrings.super_app_club_redeemed_voucher)
                )
                interactor.setViewState(BrineTorViewState.ShowContact(it, illustrationModel))
                val nc3 = interactor.navigationController
                if (nc3 != null) {
                    val backStackEntry2 = nc3.currentBackStackEntry
                    if (backStackEntry2 != null) {
                        val savedStateHandle2 = backStackEntry2.savedStateHandle
                        if (savedStateHandle2 != null) {
                            savedStateHandle2.remove<BrineTorShareTypeModel>("TRUSTED_CONTACT_SETTINGS_UPDATE_RESULT")
                        }
                    }
                }
            }
            else -> {
                val error = p1 as NetworkErrorException.ConnectionErrorException
                // Any other kind expects a connection error; the interactor handles it without
                // being given the exception instance.
                interactor.handleTrustedContactInfoConnectionError()
            }
        }
    }
}
