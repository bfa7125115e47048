package home.interactor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import app.ride.deeplink.RideDeepLinkStrategy
import cab.tallano.arch.protocol.BaseRouter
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

    companion object {
        private const val CAB_PAYMENT_FIRST_NODE = "payment"
        private const val RIDE_URI_PREFIX = "example://ride/"
        private const val SUPER_APP_RECOM_RIDE = "superapp_recom_ride"
    }
}
