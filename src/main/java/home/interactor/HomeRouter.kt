package home.interactor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import app.ride.deeplink.RideDeepLinkStrategy
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R
import cab.tallano.superapp.homepager.SuperAppTab
import com.fenmetor.flight_module.FlightMainActivity
import com.fenmetor.hotel_module.HotelMainActivity
import com.fenmetor.trl_module.TripRoomActivity
import javax.inject.Inject

/**
 * Starts cab screens and dispatches ride deep links. A null activity means nothing is started.
 */
class HomeRouter : BaseRouter<HomeInteractor>() {

    @Inject
    lateinit var rideDeepLinkStrategy: RideDeepLinkStrategy

    @Inject
    lateinit var tallanoNavigator: AppNavigator

    fun finishSuperAppAndRouteToCabActivity(activity: Activity?) {
        if (activity == null) return

        // Started before finish, so the cab screen is already launching when this activity goes
        // away.
        routeToCabActivity(activity, null)
        activity.finish()
    }

    fun routeToCabActivity(activity: Activity?, extras: Bundle?, path: String = "") {
        val cabIntent = tallanoNavigator.getCabIntent(path)
        // Assignment replaces any flags the navigator set on the intent. CLEAR_TOP reuses an
        // existing cab activity and drops those above it.
        cabIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (extras != null) cabIntent.putExtras(extras)
        activity?.startActivity(cabIntent)
    }

    fun routeToCabMelvoRa(activity: Activity?) {
        routeToCabActivity(activity, null, "call")
    }

    fun routeToPaymentUnitInCabActivity(activity: Activity?) {
        val cabIntent = tallanoNavigator.getCabIntent(CAB_PAYMENT_FIRST_NODE)
        // addFlags keeps any flags the navigator intent already carries.
        cabIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity?.startActivity(cabIntent)
    }

    fun routeToRecommendedRide(activity: Activity?, lat: String?, long: String?) {
        if (lat == null || long == null) return

        "${RIDE_URI_PREFIX}here/${lat},$long/$SUPER_APP_RECOM_RIDE".let {
            activity?.run {
                rideDeepLinkStrategy.dispatchDeepLink(activity, it)
            }
        }
    }

    fun routeToRecommendedRide(
        activity: Activity?,
        originLat: String?,
        originLong: String?,
        destinationLat: String?,
        destinationLong: String?
    ) {
        if (originLat == null || originLong == null ||
            destinationLat == null || destinationLong == null
        ) return

        "${RIDE_URI_PREFIX}$originLat,$originLong/$destinationLat,$destinationLong/$SUPER_APP_RECOM_RIDE".let {
            activity?.run {
                rideDeepLinkStrategy.dispatchDeepLink(activity, it)
            }
        }
    }

    /**
     * Clears what stands over the home in the super-app's graph (the home host itself stays).
     */
    fun routeToEmpty() {
        navigationController?.popBackStack(R.id.homeNavHost, false)
    }

    fun routeToVoucherCenter() {
        routeToTab(SuperAppTab.PROMOTION_CENTER)
    }

    fun routeToClub() {
        routeToTab(SuperAppTab.LOYALTY)
    }

    fun routeToTallanoBillPaymentController() {
        navigateTo(R.id.billInfoController)
    }

    /**
     * From the package's invoice, goes back to the charge screen already on the stack (the bundle
     * is then not delivered); otherwise opens the charge screen with the bundle.
     */
    fun popAndRouteToInternetPackageController(bundle: Bundle) {
        popBackToOrRouteTo(R.id.tallanoChargeController, R.id.internetConfirmPaymentController, bundle)
    }

    /** The same for the internet package selection and its payment page. */
    fun `popAndRouteToInternetPackageV2ٰٰٰController`() {
        popBackToOrRouteTo(R.id.internetPackageController, R.id.internetPackagePaymentController)
    }

    /** The same for the SIM charge and its payment page. */
    fun popAndRouteToSimChargeController() {
        popBackToOrRouteTo(R.id.simChargeController, R.id.simChargePaymentController)
    }

    /** Opens the PWA unit over the home with the bundle (its link, service and top bar). */
    fun routeToPwa(bundle: Bundle) {
        navigateTo(R.id.pwaController, bundle)
    }

    fun routeToFlightActivity(bundle: Bundle) {
        routeToVentureActivity(FlightMainActivity::class.java, bundle)
    }

    fun routeToHotelActivity(bundle: Bundle) {
        routeToVentureActivity(HotelMainActivity::class.java, bundle)
    }

    fun routeToTripAndRoomLauncherActivity(bundle: Bundle) {
        routeToVentureActivity(TripRoomActivity::class.java, bundle)
    }

    /** One of the super-app home's tabs, through the home's navigator; nothing happens without an activity. */
    private fun routeToTab(tab: SuperAppTab) {
        interactor?.let { homeInteractor -> homeInteractor.activity?.let { homeInteractor.superAppNavigator.navigateToTab(it, tab) } }
    }

    /** From [paymentId], pops back to [formId] already on the stack; elsewhere opens [formId] with [bundle]. */
    private fun popBackToOrRouteTo(formId: Int, paymentId: Int, bundle: Bundle? = null) {
        if (navigationController?.currentDestination?.id == paymentId) {
            navigationController?.popBackStack(formId, false)
        } else {
            navigateTo(formId, bundle)
        }
    }

    /** A travel venture's own activity, with its bundle; nothing starts without an activity. */
    private fun routeToVentureActivity(activityClass: Class<out Activity>, bundle: Bundle) {
        interactor?.activity?.let { it.startActivity(Intent(it, activityClass).putExtras(bundle)) }
    }

    companion object {
        private const val CAB_PAYMENT_FIRST_NODE = "payment"
        private const val RIDE_URI_PREFIX = "example://ride/"
        private const val SUPER_APP_RECOM_RIDE = "superapp_recom_ride"
    }
}
