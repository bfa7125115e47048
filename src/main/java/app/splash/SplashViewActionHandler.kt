/*
 * Single callback class whose kind picks the splash presenter action to run. Kinds 1 and 2 both
 * dismiss the error snackbar, and any kind outside 0 to 4 opens the Google Play download.
 */
package app.splash

import cab.snapp.passenger.app_starter.units.splash.SplashView
import app.endpoint.DynamicEndpointEntity

class SplashViewActionHandler(
    private val splashView: SplashView,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            // With a null presenter no action runs, though kind 3 still casts p1 first.
            0 -> splashView.presenter?.notificationPermissionKnowledgeDialogOnSkip()
            1 -> splashView.presenter?.onErrorSnackBarDismissed()
            2 -> splashView.presenter?.onErrorSnackBarDismissed()
            3 -> {
                // Kind 3 requires the endpoint chosen in the QA dialog. Any other type, or null, throws.
                val qeInformation = p1 as DynamicEndpointEntity
                splashView.presenter?.onSubmitQeInformation(qeInformation)
            }
            4 -> splashView.presenter?.onUpdatePositiveButtonClick()
            else -> splashView.presenter?.downloadGooglePlayClicked()
        }
    }
}
