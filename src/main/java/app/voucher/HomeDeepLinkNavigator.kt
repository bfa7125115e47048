/*
 * Implements DeepLinkNavigator by handing links to a DeeplinkDispatcher and by starting the cab
 * screen through the TallanoNavigator.
 */
package app.voucher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cab.tallano.core.navigation.TallanoNavigator
import app.superapp.api.DeeplinkDispatcher
import javax.inject.Inject

class HomeDeepLinkNavigator @Inject constructor(
  private val homeDeepLinkApi: DeeplinkDispatcher
) : DeepLinkNavigator {

  override fun navigateToDeepLink(activity: Activity, link: String) {
    homeDeepLinkApi.dispatchInternalDeepLink(activity, link)
  }

  override fun routeToCabActivity(activity: Activity?, bundle: Bundle?, tallanoNavigator: TallanoNavigator) {
    val intent = tallanoNavigator.getCabIntent("")
    // Assigning flags replaces any flags the intent already had, leaving only
    // FLAG_ACTIVITY_CLEAR_TOP.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    bundle?.run { intent.putExtras(this) }
    // With a null activity the intent is built but never started.
    activity?.startActivity(intent)
  }
}
