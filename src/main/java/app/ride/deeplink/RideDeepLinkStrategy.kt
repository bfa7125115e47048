package app.ride.deeplink

import android.location.Location
import android.net.Uri
import app.deeplink6.DeepLinkStrategy

/** The ride's deep links (a ride to request again, a place to ride to), dispatched to the ride's screen. */
interface RideDeepLinkStrategy : DeepLinkStrategy {
    /** The ride link dispatched and not yet taken by the ride's screen; null when none. */
    val deepLink: Uri?

    fun hasAnyRidePendingDeepLink(): Boolean

    /** The ride's screen hands the location it fetched; the pending link is applied to the ride. */
    fun handleLocationForDeepLink(location: Location, detectMyLocation: Boolean)
}
