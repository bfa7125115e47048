/*
 * Accepts ride-related links, keeps the one that arrived last, and later applies it to the ride
 * state once a location is known. dispatchDeepLink only checks the scheme, the host or the link
 * kind, stores the Uri, raises the pending flag and restarts the cab screen.
 * handleLocationForDeepLink consumes the link exactly once and picks one of three branches by
 * scheme: a geo link, another map link, or the app's own ride link. The app link's path segments
 * are read in order (origin, destination, extra), and parsing stops at the first missing segment.
 */
package deeplink3

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import app.deeplink4.SuperAppDeepLinks
import app.ride.deeplink.RideDeepLinkStrategy
import app.ride.state3.DestinationState
import app.ride.state3.MineTiaState
import app.ride.state3.RideStateManager
import app.ride.state3.RideVoucherStore
import app.ride4.LocationMetaData
import cab.snapp.core.data.model.MineTia
import cab.snapp.core.infra.location.LocationService
import cab.tallano.core.data.model.ExtraDestinationOptionItem
import cab.tallano.core.data.model.FormattedAddress
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.navigation.deeplink.helper.Host
import cab.tallano.passenger.navigation.deeplink.helper.Path
import cab.tallano.passenger.navigation.deeplink.helper.Scheme
import deeplink.DeepLinkNavigator
import jallelin.api.JalleLinManager
import pellanex.PellaNex

/**
 * The ride's links: `<app>://<service host>/<origin>/<destination>/<voucher, stop or source>`, geo
 * links and shared Google Maps links. dispatchDeepLink keeps such a link and opens the ride screen;
 * its main unit hands the location it fetched to handleLocationForDeepLink, which applies the link
 * to the ride (service type, origin, destination, stop, voucher) and forgets it.
 */
class DeepLinkManager(
    private val navigator: DeepLinkNavigator,
    private val rideStateManager: RideStateManager,
    private val locationService: LocationService,
    private val rideVoucherStore: RideVoucherStore,
    private val destinationState: DestinationState,
    private val mineTiaState: MineTiaState,
    private val jalleLinManager: JalleLinManager,
) : RideDeepLinkStrategy {

    /**
     * Holds the link between dispatch and handling; it is nulled as soon as handling starts, so
     * the same link never applies twice.
     */
    override var deepLink: Uri? = null

    private var hasRidePendingDeepLink = false

    override fun hasAnyRidePendingDeepLink(): Boolean = hasRidePendingDeepLink

    override fun dispatchDeepLink(activity: Activity, path: String): Boolean {
        val link = Uri.parse(path)
        // A ride link needs an app scheme and either a service host or the shortcut host; the
        // shortcut host is not a key in SERVICE_TYPES, so applying it leaves the service type
        // unchanged.
        val isRideLink = link.scheme in APP_SCHEMES && link.host in SERVICE_TYPES.keys + Host.SHORT_CUT.value
        // Beyond ride links, only geo links and the map links that jalleLinManager recognises are
        // taken; any other link returns false, so the caller can route it elsewhere.
        if (!isRideLink && link.scheme != Scheme.GEO.value && !jalleLinManager.isDeepLinkRelatedToGoogleLocation(link)) {
            return false
        }
        deepLink = link
        hasRidePendingDeepLink = true
        // The cab screen is opened with CLEAR_TOP and the calling activity finishes, so the link
        // waits in this object until that screen's unit reports a location.
        val intent = navigator.getCabIntent("")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.finish()
        return true
    }

    override fun handleLocationForDeepLink(location: Location, detectMyLocation: Boolean) {
        // The link and the flag are cleared before any parsing, so a link that yields nothing is
        // still forgotten rather than left pending.
        val link = deepLink ?: return
        deepLink = null
        hasRidePendingDeepLink = false
        val here = TallanoLatLng(location.latitude, location.longitude)
        when {
            link.scheme == Scheme.GEO.value -> {
                setOriginIfNone(here)
                PellaNex(link).getPellaNexLocation()?.let(::toLatLng)?.let { destinationState.destinationLatLng = it }
            }
            // Any non-app scheme other than geo can only be a map link accepted at dispatch; its
            // coordinate arrives through a callback, and a null result leaves the destination
            // unchanged.
            link.scheme !in APP_SCHEMES -> {
                setOriginIfNone(here)
                jalleLinManager.extractGoogleLocationCoordinate(link) { it?.let { destinationState.destinationLatLng = it } }
            }
            else -> applyRideLink(link, here)
        }
    }

    private fun applyRideLink(link: Uri, here: TallanoLatLng) {
        SERVICE_TYPES[link.host]?.let { rideStateManager.setDefaultServiceType(it) }
        val segments = link.pathSegments
        // A link with no path segments stops here, after at most setting the service type.
        val origin = segments.getOrNull(0) ?: return
        // The origin falls back to the current location both for the "here" path and for text that
        // doesn't parse; for example, "35.7,51.4" gives latitude 35.7 and longitude 51.4.
        destinationState.originLatLng = if (origin == Path.HERE.value) here else toLatLng(origin) ?: here
        destinationState.originMetaData = LocationMetaData("", false, null, 0)
        segments.getOrNull(1)?.let(::toLatLng)?.let { destinationState.destinationLatLng = it }
        // The third segment is tested in order: an exact match of the recommended-ride marker,
        // then text containing the location path, and anything else is kept as a voucher.
        val last = segments.getOrNull(2) ?: return
        when {
            last == SUPER_APP_RECOM_RIDE -> rideStateManager.setRoutedFromSuperAppRecomRide(true)
            last.contains(Path.LOCATION.value) -> setStop(last)
            else -> rideVoucherStore.setVoucher(last)
        }
    }

    /** A stop, `lat,lng,address`, is the ride's second destination option for its service type. */
    private fun setStop(stop: String) {
        val latLng = toLatLng(stop) ?: return
        // Everything after the second comma is the address, rejoined so that commas inside it
        // survive: "35.7,51.4,Main St, 5" gives "Main St, 5".
        val address = stop.split(",").drop(2).joinToString(",")
        val options = MineTia(extraDestination = ExtraDestinationOptionItem(text = address,
            value = FormattedAddress(latLng.lat, latLng.lng, address)))
        // The options are tied to the current service type, which applyRideLink may already have
        // changed from the link's host.
        mineTiaState.setSelectOptionsServiceType(rideStateManager.serviceType)
        mineTiaState.aldeZaOptions = options
        mineTiaState.options = options
    }

    /** A link without an origin starts from where the passenger is, unless a default location stands. */
    private fun setOriginIfNone(here: TallanoLatLng) {
        // An origin already set, or a default location, takes precedence over the passenger's
        // current position.
        if (destinationState.originLatLng == null && !locationService.hasDefaultLocation()) {
            destinationState.originLatLng = here
            destinationState.originMetaData = LocationMetaData("", false, null, 0)
        }
    }

    private fun toLatLng(text: String): TallanoLatLng? {
        val parts = text.split(",")
        // split always returns at least one element, so parts[0] is safe; parts after the second
        // are ignored, which lets stop text parse here; "abc" or "35.7" alone gives null.
        val lat = parts[0].toDoubleOrNull()
        val lng = parts.getOrNull(1)?.toDoubleOrNull()
        return if (lat != null && lng != null) TallanoLatLng(lat, lng) else null
    }

    /**
     * RIDE and ECO map to the same type; the numbers are passed unchanged to
     * setDefaultServiceType.
     */
    private companion object {
        /** The app's own schemes, as the splash's filters take them. */
        val APP_SCHEMES = listOf(Scheme.TALLANO.value, SuperAppDeepLinks.SPLASH)

        /** Each service's host and its type, as the re-order link names them. */
        val SERVICE_TYPES = mapOf(Host.RIDE.value to 1, Host.ECO.value to 1, Host.PLUS.value to 2,
            Host.ROSE.value to 3, Host.BOX.value to 5, Host.BIKE.value to 7, Host.CAR_BOX.value to 17,
            Host.INTERCITY.value to 31)

        /**
         * Must equal the whole third path segment; partial matches fall through to the other
         * cases.
         */
        const val SUPER_APP_RECOM_RIDE = "superapp_recom_ride"
    }
}
