/*
 * Routes passkey management navigation: going back triggers the activity's back press, and
 * learn-more opens a fixed external blog page through openExternalLink.
 */
package passkey.management

import android.app.Activity
import app.ui.extensions.openExternalLink
import cab.tallano.arch.protocol.BaseRouter

class PasskeyManagementRouter : BaseRouter<PasskeyManagementInteractor>() {
    fun navigateBack(activity: Activity) {
        activity.onBackPressed()
    }

    fun passKeyLearnMore(activity: Activity) {
        activity.openExternalLink("https://rides.example/blog/passkey-learn-more/")
    }

    companion object
}
