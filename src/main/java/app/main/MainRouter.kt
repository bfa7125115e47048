/*
 * Routes the main screen to other screens, mostly through BaseRouter's navigateTo with an action
 * id and an optional argument Bundle, and mostly starting from the empty over-the-map destination.
 * A few routes act on a NavController passed in by the caller instead. Error handling differs per
 * route: some print and swallow exceptions, some also pass them to the interactor, and the rest
 * let them reach the caller. routeToAreaGateway and routeToWaiting first read ride state or the
 * current back stack to decide whether and where to go.
 */
package app.main

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.banning.BanningBundleKeys
import cab.tallano.core.navigation.TallanoNavigator
import app.resources.R
import app.topup.openingplace.TopUpOpeningPlaces
import app.util.HashCombiner
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.banning.api.BanningSource
import app.resources11.ViewIds
import cab.snapp.map.area_gateway.impl.unit.Type

class MainRouter : BaseRouter<MainInteractor>() {
    fun navigateToMelvoRa(reCall: Boolean = false) {
        // Any exception from navigation is printed and swallowed, so a failed call leaves the
        // current screen in place.
        try {
            // RE_CALL hands the reCall flag to the destination's arguments.
            navigateTo(R.id.action_overTheMapEmptyController_to_melvoRaController, bundleOf("RE_CALL" to reCall))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToInCall() {
        try {
            navigateTo(R.id.action_overTheMapEmptyController_to_incallController)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToIncomingCall(answerCall: Boolean = false) {
        try {
            navigateTo(R.id.action_overTheMapEmptyController_to_incomingCallController, bundleOf("ANSWER_CALL" to answerCall))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun attachBanning(navController: NavController?) {
        // A null controller does nothing; the bundle tells the banning screen it was opened from
        // the main source.
        if (navController != null) {
            val bundle = Bundle().apply {
                putInt(BanningBundleKeys.BUNDLE_KEY_BANNING_SOURCE, BanningSource.MAIN.id)
            }
            try {
                navController.navigate(R.id.action_overTheMapEmptyController_to_banningController, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun routeToEmpty() {
        // Like every route here without a try block, errors from navigateTo reach the caller.
        navigateTo(R.id.overTheMapEmptyController)
    }

    fun routeToCydeNix(actionType: String?) {
        val data = HashCombiner.createBundle("KEY_ACTION", actionType)
        navigateTo(R.id.action_overTheMapEmptyController_to_cydeNixController, data)
    }

    fun routeToPromotionUnit(bundle: Bundle?) {
        navigateTo(R.id.action_global_promotionController, bundle)
    }

    fun routeToRating(bundle: Bundle?) {
        navigateTo(R.id.action_global_rideRatingController, bundle)
    }

    /**
     * The footer opens the area gateway of the step the ride is in (the origin's while idle, the
     * destination's once the origin is chosen) and keeps a note that it did, which choosing the
     * location clears.
     */
    fun routeToAreaGateway(type: Type) {
        // Without an interactor there is no ride state to check, so the call does nothing.
        val interactor = interactor ?: return
        // Example: Type.ORIGIN while idle gives true and the gateway opens; a destination request
        // before any origin is selected gives false and the method returns silently.
        val isInStep = if (type == Type.ORIGIN) interactor.rideStatusManager.isIdle else interactor.rideStatusManager.isOriginSelected
        val footerInteractor = interactor.getMainFooterInteractor()
        if (footerInteractor == null || !isInStep) return
        footerInteractor.displayAreaGateway(type)
        try {
            // getBackStackEntry throws IllegalArgumentException when the footer is not on the back
            // stack; that is ignored, so the gateway still shows but no note is kept.
            interactor.getFooterNavController()?.getBackStackEntry(ViewIds.mainFooterController)
                ?.savedStateHandle?.set("NAVIGATED_FROM_AREA_GATEWAY", true)
        } catch (_: IllegalArgumentException) {
        }
        // Analytics fires only after the gateway is displayed, and any type other than ORIGIN is
        // reported as a destination event.
        if (type == Type.ORIGIN) {
            interactor.mainAnalytics.reportOriginShowingAreaGatewayEvent()
        } else {
            interactor.mainAnalytics.reportDestinationShowingAreaGatewayEvent()
        }
    }

    fun routeToSearchUnit(bundle: Bundle?) {
        navigateTo(R.id.action_overTheMapEmptyController_to_searchController, bundle)
    }

    fun routeToSideMenu() {
        navigateTo(R.id.action_overTheMapEmptyController_to_sideMenuController)
    }

    fun routeToEditProfileUnit() {
        val data = Bundle().also { it.putBoolean("OPEN_EDIT_PROFILE_KEY", true) }
        navigateTo(R.id.action_overTheMapEmptyController_to_profileController, data)
    }

    fun routeToSettingUnit(deepLink: String?) {
        val data = HashCombiner.createBundle("SETTING_SUB_PAGE_DEEPLINK_KEY", deepLink)
        navigateTo(R.id.action_global_settingsController, data)
    }

    fun routeToFavoriteUnit() {
        navigateTo(R.id.action_global_favoriteAddressController)
    }

    fun routeToReferralUnit() {
        navigateTo(R.id.action_global_referralController)
    }

    fun routeToGallaRoChat() {
        try {
            // This route both prints a failure and passes it to the interactor's error handler.
            navigateTo(R.id.action_overTheMapEmptyController_to_gallaRoChatController)
        } catch (ex: Exception) {
            ex.printStackTrace()
            getInteractor()?.onRouteToTallanoMessagingError(ex)
        }
    }

    fun routeToBrineTor() {
        navigateTo(R.id.action_overTheMapEmptyController_to_brineTor)
    }

    fun routeToTalviVia(deeplinks: Bundle?) {
        navigateTo(R.id.action_overTheMapEmptyController_to_talviViaController, deeplinks)
    }

    fun routeToTalviViaOnboarding(deeplinks: Bundle?) {
        navigateTo(R.id.action_overTheMapEmptyController_to_talviViaOnboardingController, deeplinks)
    }

    fun routeToServiceTypeOnboarding() {
        navigateTo(R.id.action_overTheMapEmptyController_to_mideZoController)
    }

    fun routeToSupport() {
        navigateTo(R.id.action_overTheMapEmptyController_to_supportController)
    }

    fun routeToTopUp(deeplinks: String?) {
        // Both top-up routes share one destination and differ only in the opening place; here a
        // possibly null sub-page deeplink is passed too.
        val data = Bundle().also {
            it.putSerializable("KEY_TOP_UP_OPENING_PLACE", TopUpOpeningPlaces.VALUE_OPENING_PLACE_CAB_SIDE_MENU)
            it.putString("KEY_TOP_UP_SUB_PAGE_DEEPLINK_KEY", deeplinks)
        }
        navigateTo(R.id.action_overTheMapEmptyController_to_topUpController, data)
    }

    fun routeToDirectDebit() {
        val data = Bundle().also {
            it.putSerializable("KEY_TOP_UP_OPENING_PLACE", TopUpOpeningPlaces.VALUE_OPENING_PLACE_DIRECT_DEBIT)
        }
        navigateTo(R.id.action_overTheMapEmptyController_to_topUpController, data)
    }

    fun routeToDebts() {
        navigateTo(R.id.action_overTheMapEmptyController_to_debtsController)

    }

    fun routeToRideHistoryDetail(rideInformation: Bundle?) {
        navigateTo(R.id.action_global_rideHistoryDetailsController, rideInformation)
    }

    fun routeToRideBidding() {
        navigateTo(R.id.action_global_rideBiddingController)
    }

    fun routeToCreatePasskeyUnit() {
        navigateTo(R.id.action_global_createPasskeyController)
    }

    fun routeToPasskeyManagementUnit() {
        navigateTo(R.id.action_global_passkeyManagementController)
    }

    /**
     * currentBackStack is restricted library API, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    fun routeToWaiting(currentTab: NavController?, mainNavController: NavController?, isRousePlusEnabled: Boolean) {
        try {
            var requestRideWaitingNavBackStackEntry: NavBackStackEntry? = null
            // Looks for the waiting screen in the tab's back stack; return@forEach only moves on
            // to the next entry, so the last match is kept.
            currentTab?.currentBackStack?.value?.forEach {
                if (it.destination.id == R.id.requestRideWaitingController) {
                    requestRideWaitingNavBackStackEntry = it
                    return@forEach
                }
            }
            if (requestRideWaitingNavBackStackEntry == null) {
                // If the tab has no waiting entry, it is popped back to the empty destination,
                // which stays because inclusive is false.
                currentTab?.popBackStack(R.id.overTheMapEmptyController, false)
            }
            if (isRousePlusEnabled) {
                // With the flag on, waiting belongs to the main controller: a driver-assigned
                // footer is left first, then the action matches where it now stands, either the
                // service-type screen or else the main footer.
                if (mainNavController?.currentDestination?.id == R.id.waitingController) {
                    // already on waitingController -> no action required
                    return
                }
                if (mainNavController?.currentDestination?.id == R.id.driverAssignedFooterController) {
                    mainNavController?.navigateUp()
                }
                if (mainNavController?.currentDestination?.id == R.id.cabServiceTypeController) {
                    mainNavController?.navigate(R.id.action_cabServiceTypeController_to_waitingController)
                } else {
                    mainNavController?.navigate(R.id.action_mainFooterController_to_waitingController)
                }
            } else {
                // With the flag off, waiting is a tab destination reached from the empty screen,
                // and a tab already showing it is left as is.
                if (currentTab?.currentDestination?.id == R.id.requestRideWaitingController) {
                    // already on requestRideWaitingController -> no action required
                } else {
                    currentTab?.navigate(R.id.action_overTheMapEmptyController_to_requestRideWaitingController)
                }
            }
        } catch (ex: Exception) {
            // Failures are printed and reported as a crash through the interactor instead of
            // reaching the caller.
            ex.printStackTrace()
            getInteractor()?.reportCrash(ex)
        }
    }

    fun routeToSuperApp(activity: Activity?, activityBusy: Boolean, tallanoNavigator: TallanoNavigator) {
        // A null activity does nothing. The super-app intent starts with a fade only when
        // activityBusy is true; either way the activity finishes, so with false it only closes.
        activity?.let {
            if (activityBusy) {
                it.startActivity(tallanoNavigator.getSuperAppIntent(""))
                it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            it.finish()
        }
    }

    fun navigateToRideHistory(navController: NavController?, bundle: Bundle) {
        try {
            // Uses the caller's controller rather than navigateTo, and reports failures as
            // crashes.
            navController?.navigate(R.id.action_overTheMapEmptyController_to_rideHistoryController, bundle)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            getInteractor()?.reportCrash(ex)
        }
    }

    fun navigateToMainFooter(navController: NavController) {
        // Navigates by destination id rather than by action, with no catch, so a failure reaches
        // the caller.
        navController.navigate(R.id.mainFooterController)
    }
}
