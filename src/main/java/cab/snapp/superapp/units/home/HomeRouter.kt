/*
 * Turns home-screen actions into navigation. In-app destinations go through the navigation
 * controller held by the interactor's controller. The dialer, web view and cab screens are opened
 * through a helper, the web view or intents from TallanoNavigator. Both navigateTo overrides set
 * that navigation controller on the base router before each navigation, so a null interactor or
 * controller passes null.
 */
package cab.snapp.superapp.units.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.core.navigation.TallanoNavigator
import cab.snapp.extensions.callNumber
import cab.tallano.superapp.R
import cab.tallano.webview.snappwebview.TallanoWebView

class HomeRouter : BaseRouter<HomeInteractor>() {

    /**
     *  route phone number to dialer
     */
    fun routToDialer(activity: Activity, url: String?) {
        callNumber(activity, url)
    }


    /**
     *  route url to open in webview
     */
    fun routeToPwa(tallanoWebView: TallanoWebView, url: String) {
        tallanoWebView.open(url)
    }

    fun routeToTripAndRoomLauncherActivity(args: Bundle) {
        navigateTo(R.id.toTripRoomActivity, args)
    }


    fun routeToHotelActivity(args: Bundle) {
        navigateTo(R.id.toHotelActivity, args)
    }

    fun routeToFlightActivity(args: Bundle) {
        navigateTo(R.id.toFlightActivity, args)
    }

    fun routeToInternetPackageControllerV2() {
        navigateTo(R.id.toInternetPackageController)
    }


    fun routeToInternetPackageController() {
        navigateTo(R.id.toTallanoChargeController)
    }


    fun routeToSimChargeController() {
        navigateTo(R.id.toSimChargeController)
    }


    fun routeToPaymentUnitInCabActivity(currentActivity: Activity?, tallanoNavigator: TallanoNavigator) {
        val intent = tallanoNavigator.getCabIntent("payment")
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing cab activity in the task
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        currentActivity?.startActivity(intent)
    }

    fun routeToEmpty() {
        // Pops back to homeNavHost and keeps it, because inclusive is false; safe calls make this
        // a no-op when the interactor or controller is null.
        interactor?.controller?.overtheMapNavigationController?.popBackStack(R.id.homeNavHost, false)
    }

    fun routeToCabActivity(currentActivity: Activity?, bundle: Bundle?, tallanoNavigator: TallanoNavigator) {
        val intent = tallanoNavigator.getCabIntent()
        // Unlike the payment route, this assigns flags, which replaces any flags already on the
        // intent from getCabIntent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        currentActivity?.startActivity(intent)
    }

    fun finishSuperAppAndRouteToCabActivity(currentActivity: Activity?, navigator: TallanoNavigator) {
        // The current activity is finished first and then used to start the cab activity; with a
        // null activity nothing happens.
        currentActivity?.let {
            it.finish()
            routeToCabActivity(it, null, navigator)
        }
    }

    override fun navigateTo(navDestinationId: Int) {
        setNavigationController(interactor?.controller?.overtheMapNavigationController)
        super.navigateTo(navDestinationId)
    }

    override fun navigateTo(navDestinationId: Int, navArgs: Bundle) {
        setNavigationController(interactor?.controller?.overtheMapNavigationController)
        super.navigateTo(navDestinationId, navArgs)
    }

    fun routeToBillPaymentController() {
        navigateTo(R.id.toBillPaymentController)
    }

}
