package cab.tallano.passenger.helpers.deeplink

import android.app.Activity
import android.net.Uri
import androidx.core.os.bundleOf
import app.deeplink.DeepLinkHandler
import app.superapp.api.SuperAppNavigator
import cab.tallano.passenger.R
import cab.tallano.superapp.home.api.SuperAppServices

/**
 * The home's native finance services as their links open them (the older super-app dispatcher's
 * native services, `open/services/charge`, `package`, `bill`): a link opens its screen over the home
 * when the home's content offers the service (the SIM charge is service 4, the bill payment 18; the internet package
 * service 30, unless the home offers service 16, the charge screen on its package tab, which that
 * dispatcher prefers).
 */
class NativeServicesDeepLinkHandler(
    private val superAppServices: SuperAppServices,
    private val superAppNavigator: SuperAppNavigator,
) : DeepLinkHandler {

    private fun destination(link: String): Int? {
        val uri = Uri.parse(link)
        if (uri.host != "open" || uri.pathSegments.firstOrNull() != "services") return null
        return when (uri.pathSegments.getOrNull(1)?.lowercase()) {
            "charge" -> R.id.simChargeController.takeIf { superAppServices.findService(4) != null }
            "package" -> if (superAppServices.findService(16) != null) R.id.tallanoChargeController
                else R.id.internetPackageController.takeIf { superAppServices.findService(30) != null }
            "bill" -> R.id.billInfoController.takeIf { superAppServices.findService(18) != null }
            else -> null
        }
    }

    override fun canUseDeepLink(link: String): Boolean = destination(link) != null

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        val destination = destination(link) ?: return false
        // The charge screen opens on its package tab, as the older dispatcher opened it.
        superAppNavigator.navigateByNavResId(destination, if (destination == R.id.tallanoChargeController) bundleOf("EXTRA_IS_INTERNET_PACKAGE" to true) else null)
        return true
    }
}
