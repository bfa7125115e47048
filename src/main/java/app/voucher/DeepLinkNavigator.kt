package app.voucher

import android.app.Activity
import android.os.Bundle
import cab.tallano.core.navigation.TallanoNavigator

/** Where the voucher lists go: a venture's deep link, or the cab screen with an applied voucher. */
interface DeepLinkNavigator {
    fun navigateToDeepLink(activity: Activity, link: String)

    fun routeToCabActivity(activity: Activity?, bundle: Bundle?, tallanoNavigator: TallanoNavigator)
}
