/*
 * Turns map-screen actions during ride setup into analytics events, crash reports and map-log
 * entries. Most methods read the current state from the ride state machine to pick the origin or
 * destination step. They then send a nested path such as Pre-ride / setOrigin / pinFixed through
 * AppMetricaEventSender. Pin and current-location reports also go to the search, tile or location
 * log helpers, tagged with a StateLogContext. The class keeps no state of its own, so each report
 * is filed under whatever ride state holds at the moment of the call.
 */
package app.main

import android.app.Activity
import android.location.Location
import maplog.LocationLogHelper
import maplog.SearchLogHelper
import maplog.TileLogHelper
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import app.accessibility.RideUtils
import app.map.camera2.MapRideManager
import app.ride.RideStateUtils
import app.ride.state3.DestinationState
import app.ride.state3.RideStateMachine
import app.safety.model.ShareRideSuggestionModel
import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snapplocationkit.model.NullLocation
import crashlytics.CrashlyticsLogger
import geo.place.GeoPlaceEntity
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject

/**
 * The state machine decides which branch each report takes. The map manager supplies the
 * camera-center coordinates for pin logs, and DestinationState supplies the stored origin and
 * destination points for distance checks.
 */
class MapRideReporter @Inject constructor(private val analytics: AnalyticsReporter,
                                          private val crashlytics: CrashlyticsLogger,
                                          private val searchLogHelper: SearchLogHelper,
                                          private val tileLogHelper: TileLogHelper,
                                          private val locationLogHelper: LocationLogHelper,
                                          private val rideStatusManager: RideStateMachine,
                                          private val rideCoordinateManager: DestinationState,
                                          private val mapRideManager: MapRideManager) {

    companion object

    /**
     * Builds "lat,lng" from Double.toString, so 35.7 and 51.4 become "35.7,51.4". The value is
     * sent under the single key coordinate to WebEngage only.
     */
    fun reportCurrentLocationInAppLaunchEvent(location: Location) {
        val latAndLng = location.latitude.toString() + "," + location.longitude.toString()
        val analyticsMap: MutableMap<String, String> = HashMap()
        analyticsMap["coordinate"] = latAndLng
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, RideUtils.EventProperties.CURRENT_LOCATION_IN_APP_LAUNCH, analyticsMap)
    }

    /**
     * The model's event string is the second level of the RideScreenshot path, so each suggestion
     * kind gets its own branch with Seen or Failed as the leaf.
     */
    fun reportShareRideSuggestionEvent(shareRideSuggestionModel: ShareRideSuggestionModel.ShareSuggestionSuccess) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "RideScreenshot", shareRideSuggestionModel.event, "Seen")
    }

    fun reportShareRideSuggestionFailedEvent(shareRideSuggestionModel: ShareRideSuggestionModel.ShareSuggestionFailure) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "RideScreenshot", shareRideSuggestionModel.event, "Failed")
    }

    /**
     * Adds TapOnShare one level below Seen, so it nests inside the path that
     * reportShareRideSuggestionEvent uses.
     */
    fun reportRideShareEvent(shareRideSuggestionModel: ShareRideSuggestionModel.ShareSuggestionSuccess) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "RideScreenshot", shareRideSuggestionModel.event, "Seen", "TapOnShare")
    }

    /**
     * The idle state logs the chosen location as an origin, and origin-selected logs it as a
     * destination. Any other state logs nothing.
     */
    fun reportCurrentLocationSelectedEvent(latitude: Double, longitude: Double, accuracy: Float) {
        if (rideStatusManager.isIdle) locationLogHelper.currentLocationSelected(latitude,
            longitude,
            accuracy,
            StateLogContext.ORIGIN)
        else if (rideStatusManager.isOriginSelected) locationLogHelper.currentLocationSelected(latitude,
            longitude,
            accuracy,
            StateLogContext.DESTINATION)
    }

    /**
     * The logged coordinates always come from the map camera center, not from the place. The place
     * only decides which helper is used: a non-empty id goes to the search log, and anything else
     * goes to the tile log.
     */
    fun reportPinFixedEvent(place: GeoPlaceEntity?) {
        if (rideStatusManager.isIdle) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, eventName = "Pre-ride", "setOrigin", "pinFixed")
            if (place != null && !place.id.isNullOrEmpty()) {
                searchLogHelper.searchItemPinFixed(latitude = mapRideManager.centerLatitude,
                    longitude = mapRideManager.centerLongitude,
                    place.id ?: "",
                    context = StateLogContext.ORIGIN)
            } else {
                tileLogHelper.tilePinFixed(latitude = mapRideManager.centerLatitude,
                    longitude = mapRideManager.centerLongitude,
                    context = StateLogContext.ORIGIN)
            }
        } else if (rideStatusManager.isOriginSelected) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, eventName = "Pre-ride", "setDestination", "pinFixed")
            if (place != null && !place.id.isNullOrEmpty()) {
                searchLogHelper.searchItemPinFixed(latitude = mapRideManager.centerLatitude,
                    longitude = mapRideManager.centerLongitude,
                    place.id ?: "",
                    context = StateLogContext.DESTINATION)
            } else {
                tileLogHelper.tilePinFixed(latitude = mapRideManager.centerLatitude,
                    longitude = mapRideManager.centerLongitude,
                    context = StateLogContext.DESTINATION)
            }
        }
    }

    /**
     * The mapping here is one step later than in reportPinFixedEvent. Origin-selected maps to
     * setOrigin here, but to setDestination there.
     */
    fun reportLocationStatusAfterPinFixedEvent(location: Location) {

        val firstEventName = when {
            rideStatusManager.isOriginSelected -> {
                "setOrigin"
            }
            rideStatusManager.isDestinationSelected -> {
                "setDestination"
            }
            else -> {
                // Idle and post-booking states return without sending anything.
                return
            } // Invalid State!
        }

        // NullLocation stands in for a missing fix. One that carries an exception is reported as
        // gpsOff, and one without an exception is reported as currentLocOff.
        if (location is NullLocation) {
            if (location.exception != null /*GPS Exception: GPS is Off*/) {
                // The delegate re-checks the ride state itself. It resolves to the same setOrigin
                // or setDestination branch chosen above.
                reportGpsOffAfterPinFixedEvent()
            } else /*Null Location*/ {
                AppMetricaEventSender.sendAppMetricaNestedEvent(analytics = analytics, eventName = "Pre-ride", firstEventName, "pinFixed", "currentLocOff")
            }
        } else /*Location of User is Not NullObject*/ {

            // A real location produces two events: this gpsOn event, then the distance-bucket
            // event sent below.
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics = analytics, eventName = "Pre-ride", firstEventName, "pinFixed", "gpsOn")

            val comparisonLatLng = when {
                // Origin-selected is tested first, so it wins if both flags were ever true,
                // matching the order used for firstEventName.
                rideStatusManager.isOriginSelected -> rideCoordinateManager.originLatLng
                rideStatusManager.isDestinationSelected -> rideCoordinateManager.destinationLatLng
                else -> null
            }

            /**
             * comparisonLatLng is null when the ride has no coordinate for the current state
             * or the state is neither origin nor destination selected
             */
            var distanceEventName = ""
            if (comparisonLatLng != null) {
                /**
                 * Finding Distance between Current Location and Latlng of Ride (Origin/Destination)
                 */
                val rideLatLngLocation = Location("submitted").apply {
                    longitude = comparisonLatLng.lng
                    latitude = comparisonLatLng.lat
                }
                // Location.distanceTo returns metres. For example, 30 m gives currentLocOnNear,
                // exactly 50 m or 120 m gives currentLocOnMedium, and 200 m or more gives
                // currentLocOnFar.
                val distance = location.distanceTo(rideLatLngLocation)
                distanceEventName = when {
                    distance < 50 -> {
                        "currentLocOnNear"
                    }
                    distance >= 50 && distance < 200 -> {
                        "currentLocOnMedium"
                    }
                    else -> {
                        "currentLocOnFar"
                    }
                }
            }
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics = analytics,
                eventName = "Pre-ride",
                firstEventName,
                "pinFixed",
                distanceEventName)
        }
    }

    /**
     * Callers in any other state send nothing. This method is public and is also called directly,
     * not only from the NullLocation branch above.
     */
    fun reportGpsOffAfterPinFixedEvent() {
        if (rideStatusManager.isOriginSelected) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "pinFixed", "gpsOff")
        } else if (rideStatusManager.isDestinationSelected) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "pinFixed", "gpsOff")
        }
    }

    fun reportPopUpLocationPositiveButtonClickedEvent() {
        // Only the two popup reports catch exceptions. A failure there is printed and passed to
        // reportCrash instead of reaching the caller. Every other method lets exceptions from the
        // senders propagate.
        try {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Popup", "location", "yes")
        } catch (t: Exception) {
            t.printStackTrace()
            reportCrash(t)
        }
    }

    fun reportPopUpLocationNegativeButtonClickedEvent() {
        try {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Popup", "location", "no")
        } catch (t: Exception) {
            t.printStackTrace()
            reportCrash(t)
        }
    }

    fun reportCrash(e: Throwable) {
        // One non-fatal exception is logged to both the AppMetrica and Firebase crash providers.
        crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
    }

    fun reportScreenNameBasedOnRideStateEvent(activity: Activity) {
        // Ride states: 0 idle, 1 origin selected, 2 show price, 4 ride accepted, 5 driver arrived, 6 passenger boarded
        when (rideStatusManager.currentState) {
            RideStateUtils.IDLE -> {
                analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Main Map (on Idle State) Screen")
            }
            RideStateUtils.ORIGIN_SELECTED -> {
                analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Main Map (on Origin Selected State) Screen")
            }
            RideStateUtils.DESTINATION_SELECTED -> {
                // The destination-selected state is reported under the Show Price screen name, not
                // a destination-named screen.
                analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Main Map (on Show Price State) Screen")
            }
            RideStateUtils.RIDE_ACCEPTED -> {
                analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Main Map (on Ride Accepted State) Screen")
            }
            RideStateUtils.DRIVER_ARRIVED -> {
                analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Main Map (on Driver Arrived State) Screen")
            }
            RideStateUtils.PASSENGER_BOARDED -> {
                analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Main Map (on Passenger Boarded State) Screen")
            }
            else -> {
                /**
                 * Other states have no screen name to report
                 */
            }
        }
    }

    /**
     * These two methods send the gatewayShow leaf without checking ride state. The caller decides
     * which step applies.
     */
    fun reportDestinationShowingAreaGatewayEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "gatewayShow")
    }

    fun reportOriginShowingAreaGatewayEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "gatewayShow")
    }

    fun reportDestinationSelectedAreaGatewayEvent(isFirstOption: Boolean) {
        // When isFirstOption is false, the leaf is the same gatewayShow sent by
        // reportDestinationShowingAreaGatewayEvent, so the two calls produce identical events.
        if (isFirstOption) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "gatewayFirstOptionSelect")
        } else {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "gatewayShow")
        }
    }

    fun reportOriginSelectedAreaGatewayEvent(isFirstOption: Boolean) {
        // This mirrors the destination variant: gatewayFirstOptionSelect when isFirstOption is
        // true, and otherwise the gatewayShow leaf that reportOriginShowingAreaGatewayEvent also
        // sends.
        if (isFirstOption) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "gatewayFirstOptionSelect")
        } else {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "gatewayShow")
        }
    }

    fun reportShowOriginDestinationEvent() {
        // As with pin fixing, the idle state counts as the origin step and origin-selected as the
        // destination step. Other states send nothing.
        if (rideStatusManager.isIdle) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "show")
        } else if (rideStatusManager.isOriginSelected) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "show")
        }
    }

    fun reportTapOnLocationEvent() {
        // This uses the same idle-to-setOrigin and origin-selected-to-setDestination mapping, with
        // tapLocationPin as the leaf.
        if (rideStatusManager.isIdle) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "tapLocationPin")
        } else if (rideStatusManager.isOriginSelected) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "tapLocationPin")
        }
    }

    fun reportBackToHomeEvent() {
        // This is sent only in the idle state, under setOrigin. A call in any other state does
        // nothing.
        if (rideStatusManager.isIdle) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "BackToJeK")
        }
    }
}
