package app.nointernet2

import app.resources11.ViewIds as NoInternetRoutes
import cab.tallano.arch.protocol.BaseRouter

/**
 * Navigates to the no internet dialog unless it is already showing.
 * @receiver BaseRouter<*>
 * @param onRetryAction Function0<Unit> stored as the dialog's retry function.
 */
fun BaseRouter<*>.navigateToNoInternetDialog(onRetryAction: () -> Unit) {
    val state = NoInternetDialogState.Companion
    // While the flag is set, this call does nothing and the new retry action is dropped.
    if (!state.isUnitShowing) {
        state.retryFunction = onRetryAction
        navigateTo(NoInternetRoutes.no_internet_dialog_navigation)
    }
}

/** The same navigation in the form its callers write: NoInternetNavigator.navigateToNoInternetDialog(router, retry). */
object NoInternetNavigator {
    @JvmStatic
    fun navigateToNoInternetDialog(router: BaseRouter<*>, onRetryAction: () -> Unit) = router.navigateToNoInternetDialog(onRetryAction)
}
