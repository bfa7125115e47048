/*
 * Leaves the passkey screen through the activity's own back handling, and opens the learn-more
 * page as an external link.
 */
package affect

import android.app.Activity

import cab.tallano.arch.protocol.BaseRouter

import app.ui.extensions.openExternalLink

class CreatePasskeyRouter : BaseRouter<CreatePasskeyInteractor>() {

    fun onBackPressed(activity: Activity) {
        activity.onBackPressed()
    }

    companion object
    fun passKeyLearnMore(activity: Activity) {
        activity.openExternalLink("https://rideapp.example/blog/passkey-learn-more/")
    }
}
