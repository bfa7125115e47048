package sidemenu

import android.app.Activity
import android.content.Intent
import app.jsbridge.WebViewLauncher
import app.resources16.NavigationIds
import cab.tallano.arch.protocol.BaseRouter
import app.superapp.api.DeeplinkDispatcher

/**
 * The side menu's routes: each item opens its screen over the map through the side menu's actions;
 * the map feedback opens its web page and the club its super-app link.
 */
class SideMenuRouter : BaseRouter<SideMenuInteractor>() {

    fun routeToProfileUnit() = navigateTo(NavigationIds.action_sideMenuController_to_profileController)

    fun routeToTopUp() = navigateTo(NavigationIds.action_sideMenuController_to_topUpController)

    fun routeToPassengerDebts() = navigateTo(NavigationIds.action_sideMenuController_to_debtsController)

    fun routeToRideHistory() = navigateTo(NavigationIds.action_sideMenuController_to_rideHistoryController)

    fun routeToFavorites() = navigateTo(NavigationIds.action_sideMenuController_to_favoriteAddressController)

    fun routeToVoucher() = navigateTo(NavigationIds.action_sideMenuController_to_promotionController)

    fun routeToFreeRide() = navigateTo(NavigationIds.action_sideMenuController_to_referralController)

    fun routeToSettings() = navigateTo(NavigationIds.action_sideMenuController_to_settingController)

    fun routeToAbout() = navigateTo(NavigationIds.action_sideMenuController_to_aboutUsController)

    fun routeToSupportMain() = navigateTo(NavigationIds.action_sideMenuController_to_supportMainController)

    /** The check-up takes the banner's type ([eventValue]) and its source, the side menu, for its events. */
    fun routeToIxsaDex(eventValue: String) = navigateTo(
        NavigationIds.action_sideMenuController_to_safety_checkup,
        android.os.Bundle().apply {
            putString("safety_checkup_banner_type_event_value", eventValue)
            putString("safety_checkup_banner_source_event_value", "SideMenu")
        },
    )

    fun routeToObvoTo(launcher: WebViewLauncher, url: String) {
        launcher.open(url)
    }

    /** The link goes to the super-app; when no strategy takes it, [fallback] (the super-app's home) opens. */
    fun navigateToSuperAppWithDeepLink(activity: Activity, deepLink: String?, strategy: DeeplinkDispatcher, fallback: Intent?) {
        if (deepLink.isNullOrEmpty() || !strategy.dispatchDeepLink(activity, deepLink)) fallback?.let(activity::startActivity)
    }
}
