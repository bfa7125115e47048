/*
 * Turns an incoming link into pending ride setup for the cab screen. dispatchDeepLink accepts
 * tallano links with a known host, and any geo link. It stores the parsed URI, raises
 * hasRidePendingDeepLink and starts the cab activity. applyDeepLink, called later, reads the
 * stored URI and writes service type, origin, destination and voucher into CabRideDataManager,
 * asking TallanoLocationManager for a device fix when needed. The two fields are the state shared
 * between these calls, so dispatch must come first; otherwise applyDeepLink sees null and returns
 * false, and it clears both fields whatever the outcome.
 */
package cab.tallano.core.helper.deeplink

import android.app.Activity
import android.content.Intent
import cab.snapp.core.data.data_managers.ride.CabRideDataManager
import cab.tallano.core.data.model.LocationMetaData
import app.deeplink6.DeepLinkStrategy
import cab.snapp.core.infra.location.TallanoLocationManager
import cab.tallano.core.navigation.TallanoNavigator
import com.google.android.gms.maps.model.LatLng
import java.net.URI
import javax.inject.Inject

class RideDeepLinkStrategy @Inject constructor(
    private val tallanoNavigator: TallanoNavigator,
    private val cabRideDataManager: CabRideDataManager,
    private val tallanoLocationDataManager: TallanoLocationManager
) : DeepLinkStrategy {

    /**
     * Parsed link waiting to be applied; only dispatchDeepLink sets it, and applyDeepLink resets
     * it to null.
     */
    var deepLink: URI? = null

    /**
     * JvmName keeps the Java getter equal to the property name rather than
     * getHasRidePendingDeepLink; the value stays true from a successful dispatch until the next
     * applyDeepLink call.
     */
    @get:JvmName("hasRidePendingDeepLink")
    var hasRidePendingDeepLink = false

    /**
     * Applies the pending deeplink to the cab module
     */
    fun applyDeepLink(): Boolean {
        // Becomes true only when a destination coordinate is parsed and stored; setting the
        // service type, origin or voucher alone still returns false.
        var deepLinkApplied = false
        deepLink?.let { deepLink ->
            if (deepLink.scheme != null && deepLink.scheme == Scheme.TALLANO.value) {
                if (deepLink.host != null) {
                    when {
                        // Maps each recognised host to a service type number; any other host
                        // leaves the default service type unchanged.
                        deepLink.host == Host.RIDE.value -> cabRideDataManager.setDefaultServiceType(1)
                        deepLink.host == Host.ROSE.value -> cabRideDataManager.setDefaultServiceType(3)
                        deepLink.host == Host.BIKE.value -> cabRideDataManager.setDefaultServiceType(7)
                        deepLink.host == Host.BOX.value -> cabRideDataManager.setDefaultServiceType(5)
                    }
                }
                if (deepLink.path != null) {
                    var origin: String? = null
                    var destination: String? = null
                    var voucherCode: String? = null
                    // The path starts with a slash, so the first part is empty:
                    // /35.7,51.4/35.8,51.5/ABC splits into four parts, giving origin 35.7,51.4,
                    // destination 35.8,51.5 and voucher ABC. Kotlin's split keeps trailing empty
                    // parts, so a trailing slash adds one to the count.
                    val split = listOf(*deepLink.path.split("/".toRegex()).toTypedArray())
                    // Any other count, such as an empty path (one part) or five or more parts,
                    // leaves all three values null.
                    when (split.size) {
                        2 -> origin = split[1]
                        3 -> {
                            origin = split[1]
                            destination = split[2]
                        }
                        4 -> {
                            origin = split[1]
                            destination = split[2]
                            voucherCode = split[3]
                        }
                        else -> {
                            // do nothing
                        }
                    }
                    if (origin != null) {
                        // The HERE marker takes the device location only when no default location
                        // exists; a null fix leaves the origin unset.
                        if (origin == Path.HERE.value && !tallanoLocationDataManager.hasDefaultLocation()) {
                            tallanoLocationDataManager.getLocation()?.let { location ->
                                cabRideDataManager.setOriginLatLng(
                                    LatLng(location.latitude, location.longitude)
                                )
                            }
                        } else if (origin.contains(",")) {
                            // Text before the first comma is read as latitude and text after it as
                            // longitude; a non-numeric value falls back to the device location
                            // under the same default-location condition as above.
                            try {
                                cabRideDataManager.setOriginLatLng(
                                    LatLng(
                                        origin.split(",".toRegex())
                                            .toTypedArray()[0].toDouble(),
                                        origin.split(",".toRegex())
                                            .toTypedArray()[1].toDouble()
                                    )
                                )
                            } catch (nfe: NumberFormatException) {
                                if (!tallanoLocationDataManager.hasDefaultLocation()) {
                                    // use GPS location
                                    tallanoLocationDataManager.getLocation()?.let { location ->
                                        cabRideDataManager.setOriginLatLng(
                                            LatLng(
                                                location.latitude,
                                                location.longitude
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Runs for any non-null origin, even when no coordinate was stored above,
                        // writing fixed metadata values for the origin.
                        cabRideDataManager.setOriginMetaData(LocationMetaData("", false, null, 0))
                    }
                    // A destination without a comma is ignored and leaves the result false.
                    if (destination != null && destination.contains(",")) {
                        try {
                            cabRideDataManager.setDestinationLatLng(
                                LatLng(
                                    destination.split(",".toRegex())
                                        .toTypedArray()[0].toDouble(),
                                    destination.split(",".toRegex())
                                        .toTypedArray()[1].toDouble()
                                )
                            )
                            deepLinkApplied = true
                        } catch (nfe: NumberFormatException) {
                            // do nothing
                            deepLinkApplied = false
                        }
                    }
                    // An empty voucher, as from a trailing slash after the destination (/a/b/
                    // splits into four parts, the last empty), is skipped.
                    if (voucherCode != null && voucherCode.isNotEmpty()) {
                        cabRideDataManager.setVoucher(voucherCode)
                    }
                }
            } else if (deepLink.scheme != null && deepLink.scheme == Scheme.GEO.value) {
                // For geo links the device location becomes the origin only when no origin is
                // stored yet and no default location exists.
                if (cabRideDataManager.getOriginLatLng() == null && !tallanoLocationDataManager.hasDefaultLocation()) {
                    tallanoLocationDataManager.getLocation()?.let { location ->
                        cabRideDataManager.setOriginLatLng(
                            LatLng(
                                location.latitude,
                                location.longitude
                            )
                        )
                        cabRideDataManager.setOriginMetaData(LocationMetaData("", false, null, 0))
                    }
                }
                // The destination text comes from PellaNexHelper. It is applied only once an
                // origin exists, so with no stored origin and no location fix the result stays
                // false.
                val geoLocation = PellaNexHelper(deepLink).pellaNexLocation
                if (cabRideDataManager.getOriginLatLng() != null &&
                    geoLocation != null && geoLocation.isNotEmpty()
                ) {
                    // The value of the try expression becomes the result: true after the
                    // destination is stored, false when either part is not a number.
                    deepLinkApplied = try {
                        cabRideDataManager.setDestinationLatLng(
                            LatLng(
                                geoLocation.split(",".toRegex())
                                    .toTypedArray()[0].toDouble(),
                                geoLocation.split(",".toRegex())
                                    .toTypedArray()[1].toDouble()
                            )
                        )
                        true
                    } catch (nfe: NumberFormatException) {
                        // do nothing
                        false
                    }
                }
            }
        }
        // Cleared on every path, including when nothing matched, so the same stored link is
        // applied at most once.
        deepLink = null
        hasRidePendingDeepLink = false
        return deepLinkApplied
    }

    /**
     * This method checks if the deeplink should be applied in cab module
     */
    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        val isDeepLinkApplicable: Boolean

        // The URI constructor throws URISyntaxException for malformed text, and it is not caught
        // here, so it reaches the caller.
        val deepLinkLink = URI(link)
        val isCabDeepLink: Boolean
        val isMapDeepLink: Boolean

        // A tallano link qualifies only with one of these six hosts.
        isCabDeepLink = deepLinkLink.scheme == Scheme.TALLANO.value &&
            (
                deepLinkLink.host == Host.RIDE.value ||
                    deepLinkLink.host == Host.ECO.value ||
                    deepLinkLink.host == Host.ROSE.value ||
                    deepLinkLink.host == Host.BIKE.value ||
                    deepLinkLink.host == Host.SHORT_CUT.value ||
                    deepLinkLink.host == Host.BOX.value
                )

        // Any geo link qualifies, whatever its host or path.
        isMapDeepLink = deepLinkLink.scheme == Scheme.GEO.value

        isDeepLinkApplicable = isMapDeepLink || isCabDeepLink

        if (isDeepLinkApplicable) {
            // Link and flag are set before the cab activity is launched, so both are in place when
            // it starts.
            deepLink = URI(link)
            hasRidePendingDeepLink = true
            val intent = tallanoNavigator.getCabIntent()
            // Assigning flags replaces any flags already on the intent. With CLEAR_TOP, if the cab
            // activity is already in the task, the activities above it are closed; finishing the
            // current activity keeps back navigation from returning to it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            activity.finish()
        }

        // For links this strategy does not handle it returns false and changes no state.
        return isDeepLinkApplicable
    }
}
