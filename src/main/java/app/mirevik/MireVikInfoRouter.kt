/*
 * Navigation for the MireVik info screen. Each move is wrapped so that a thrown exception is
 * printed and passed to the interactor instead of crashing.
 */
package app.mirevik

import android.os.Bundle
import app.resources11.ViewIds
import cab.tallano.arch.protocol.BaseRouter

class MireVikInfoRouter : BaseRouter<MireVikInfoInteractor>() {

    fun navigateToMain() {
        try {
            // inclusive false pops everything above mainFooterController and leaves that
            // destination on top.
            navigationController?.popBackStack(ViewIds.mainFooterController, false)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.onNavigateToMainFooterError(e)
        }
    }

    fun navigateToMireVikServiceType(bundle: Bundle?) {
        try {
            navigateTo(
                ViewIds.action_mireVikInfoController_to_mireVikServiceTypeController,
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.onNavigateToMireVikServiceTypeError(e)
        }
    }
}
