/*
 * Routes the delete-account reason screen. Forward moves go through the navigation graph with
 * navigateTo, and backward moves use the shared navigationController. Web pages and external links
 * take a callback that runs only when opening fails or the link helper reports back.
 * restartApplication ends the current task and starts again from the splash intent.
 */
package account.deletion3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.jsbridge.WebViewLauncher
import cab.tallano.core.navigation.TallanoNavigator
import app.resources16.NavigationIds
import app.ui.extensions.openExternalLink
import cab.tallano.arch.protocol.BaseRouter

class DeleteAccountRouter : BaseRouter<DeleteAccountReasonInteractor>() {
    fun navigateToDeleteAccountAffects(args: Bundle?) {
        navigateTo(NavigationIds.action_deleteAccountReasonController_to_deleteAccountAffectsController, args)
    }

    fun navigateToSettingController() {
        // Pops back to the settings destination without removing it, so every screen above it in
        // this flow is dropped.
        navigationController.popBackStack(NavigationIds.settingController, false)
    }

    fun navigateUpPage() {
        navigationController.navigateUp()
    }

    fun openWebView(tallanoWebView: WebViewLauncher, webPageUrl: String, resultHandler: () -> Unit) {
        try {
            tallanoWebView.open(webPageUrl)
        } catch (exception: Exception) {
            // The handler is only a fallback: it runs when open throws, and never after a
            // successful open.
            resultHandler()
        }
    }

    fun openBrowser(context: Activity?, deepLink: String, resultHandler: () -> Unit) {
        // A null activity makes this a no-op, and the handler is then not called.
        context?.openExternalLink(deepLink) { resultHandler() }
    }

    fun navigateToChangeCellphone() {
        navigateTo(NavigationIds.action_deleteAccountReasonController_to_editProfileController, Bundle().apply { putBoolean("DELETE_ACCOUNT_KEY", true) })
    }

    fun restartApplication(activity: Activity, tallanoNavigator: TallanoNavigator) {
        val intent = tallanoNavigator.getSplashIntent("")
        // CLEAR_TASK combined with NEW_TASK wipes the back stack, so the splash screen starts in a
        // fresh task; finish then closes this activity as well.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
