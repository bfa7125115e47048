/*
 * Moves through the delete-account flow with the navigation controller: forward by action ids to
 * the debt screens, back to settings or one step up. It also hands URLs to a web view launcher.
 */
package app.deleteaccount

import android.os.Bundle
import app.jsbridge.WebViewLauncher
import app.resources16.R
import cab.tallano.arch.protocol.BaseRouter

class DeleteAccountAffectsRouter : BaseRouter<DeleteAccountInteractor>() {
    fun routeToPassengerDebts() {
        navigateTo(R.id.action_deleteAccountAffectsController_to_DebtController)
    }

    fun navigateToDebtInquiry(arguments: Bundle?) {
        navigateTo(
            R.id.action_deleteAccountAffectsController_to_deleteAccountDebtInquiryController,
            arguments,
        )
    }

    fun openWebView(webView: WebViewLauncher, url: String) {
        webView.open(url)
    }

    fun navigateToSettingController() {
        // Passing false keeps settingController on the stack and pops only the screens above it.
        navigationController.popBackStack(R.id.settingController, false)
    }

    fun navigateUpPage() {
        navigationController.navigateUp()
    }
}
