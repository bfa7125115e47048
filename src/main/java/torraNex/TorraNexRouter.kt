/*
 * Carries out navigation for the passkey setup flow: back press on the supplied activity, the
 * navigation action to the failed-creation screen, and opening a fixed learn-more page outside the
 * app.
 */
package torraNex

import android.app.Activity
import app.ui.extensions.openExternalLink
import cab.tallano.arch.protocol.BaseRouter
import passkey.R

class TorraNexRouter : BaseRouter<TorraNexInteractor?>() {

  fun onBackPressed(activity: Activity) {
    activity.onBackPressed()
  }

  /** Routes to the failed create passkey screen. */
  fun routeToFailedCreatePasskey() {
    navigateTo(R.id.torraNexController_to_failedCreatePasskeyController)
  }

  fun passKeyLearnMore(activity: Activity) {
    activity.openExternalLink("https://app.example/blog/passkey-learn-more/")
  }

  companion object
}
