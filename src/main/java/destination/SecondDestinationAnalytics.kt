/*
 * Sends analytics for the second-destination screen: nested AppMetrica events for the location
 * popup, screen name, my-location, search and pin actions, plus map-log entries for chosen places,
 * frequent and favorite items and the current location. For the my-location, search and pin
 * events, RideStateMachine's current state picks the first two path segments, and a state outside
 * the four handled ones sends nothing. The map-log methods always tag their entry with
 * StateLogContext.SECOND_DESTINATION. Only the popup-show event catches send failures; the others
 * let exceptions reach the caller.
 */
package destination

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import android.app.Activity
import app.ride.RideStateUtils
import app.ride.state3.RideStateMachine
import base.rank.BaseRank
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.log.api.data.Page
import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.recurring.api.data.FormattedAddress
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import geo.place.GeoPlaceEntity
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject
import maplog.LocationLogHelper
import maplog.RecurringLogHelper
import maplog.SearchLogHelper
import maplog.TileLogHelper

internal class SecondDestinationAnalytics @Inject constructor(
    private val analytics: AnalyticsReporter,
    private val crashlytics: CrashlyticsLogger,
    private val searchLogHelper: SearchLogHelper,
    private val tileLogHelper: TileLogHelper,
    private val locationLogHelper: LocationLogHelper,
    private val recurringLogHelper: RecurringLogHelper,
    private val rideStatusManager: RideStateMachine
) {

    /**
     * Any Exception from the sender is printed and logged as non-fatal to both the AppMetrica and
     * Firebase providers, so a send failure for this event never reaches the caller.
     */
    fun reportPopUpLocationShowEvent() {
        try {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "Popup",
                "location",
                "show"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
        }
    }

    /**
     * Report secondDestination popup location negative button clicked event.
     */
    fun reportPopUpLocationNegativeButtonClickedEvent() {
        // Shares the Popup/location path with the show event; only the last segment, "no" here and
        // "yes" for the positive button, tells the three apart.
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "Popup",
            "location",
            "no"
        )
    }

    /**
     * Report secondDestination popup location positive button clicked event.
     */
    fun reportPopUpLocationPositiveButtonClickedEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "Popup",
            "location",
            "yes"
        )
    }

    /**
     * Report secondDestination screen name, depending on whether a ride is in progress.
     */
    fun reportScreenNameEvent(activity: Activity) {
        // The ride flag is read on every call, so the same screen is reported under the in-ride or
        // before-ride name depending on the state at that moment.
        if (rideStatusManager.isGallaRo) {
            analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Add Second Destination (In Ride) Screen")
        } else {
            analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Add Second Destination (Before Ride) Screen")
        }
    }

    /**
     * Report secondDestinationDetails after "my location" button clicked.
     */
    fun reportOnMyLocationClickedEvent() {
        // The when has no else branch, so any other ride state reports nothing. For example,
        // RIDE_ACCEPTED gives the path In-ride / driverAssigned / ralviRen /
        // secondDestination[tapLocationPin].
        when (rideStatusManager.currentState) {
            RideStateUtils.DESTINATION_SELECTED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "Pre-ride",
                "selectServiceType",
                "ralviRen",
                "secondDestination[tapLocationPin]"
            )
            RideStateUtils.RIDE_ACCEPTED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride",
                "driverAssigned",
                "ralviRen",
                "secondDestination[tapLocationPin]"
            )
            RideStateUtils.DRIVER_ARRIVED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride",
                "driverArrived",
                "ralviRen",
                "secondDestination[tapLocationPin]"
            )
            RideStateUtils.PASSENGER_BOARDED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride",
                "Boarded",
                "ralviRen",
                "secondDestination[tapLocationPin]"
            )
        }
    }

    /**
     * Report secondDestinationDetails after (search) button clicked.
     */
    fun reportOnSecondDestinationSearchButtonClickedEvent() {
        // Uses the same state-to-path mapping as reportOnMyLocationClickedEvent; only the last
        // segment differs, and unlisted states again send nothing.
        when (rideStatusManager.currentState) {
            RideStateUtils.DESTINATION_SELECTED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "Pre-ride",
                "selectServiceType",
                "ralviRen",
                "searchButton[tap]"
            )
            RideStateUtils.RIDE_ACCEPTED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride",
                "driverAssigned",
                "ralviRen",
                "searchButton[tap]"
            )
            RideStateUtils.DRIVER_ARRIVED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride",
                "driverArrived",
                "ralviRen",
                "searchButton[tap]"
            )
            RideStateUtils.PASSENGER_BOARDED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride",
                "Boarded",
                "ralviRen",
                "searchButton[tap]"
            )
        }
    }

    /**
     * Report Location details after pin selected.
     */
    fun reportOnSecondDestinationPinSelectedEvent() {
        // Same state mapping again, ending in secondDestination[pinFixed]; e.g. PASSENGER_BOARDED
        // gives In-ride / Boarded / ralviRen / secondDestination[pinFixed].
        when (rideStatusManager.currentState) {
            RideStateUtils.DESTINATION_SELECTED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "Pre-ride",
                "selectServiceType",
                "ralviRen",
                "secondDestination[pinFixed]"
            )
            RideStateUtils.RIDE_ACCEPTED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride",
                "driverAssigned",
                "ralviRen",
                "secondDestination[pinFixed]"
            )
            RideStateUtils.DRIVER_ARRIVED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride",
                "driverArrived",
                "ralviRen",
                "secondDestination[pinFixed]"
            )
            RideStateUtils.PASSENGER_BOARDED -> AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "In-ride",
                "Boarded",
                "ralviRen",
                "secondDestination[pinFixed]"
            )
        }
    }

    /**
     * Logs where the second destination was fixed: as a search item when a place with an id is
     * given, otherwise as a tile pin at the given coordinates.
     */
    fun reportSecondDestinationSelectedEvent(
        geoPlaceEntity: GeoPlaceEntity?,
        location: TallanoLatLng
    ) {
        // An empty id is treated like a missing one, so a null entity, a null id and an empty id
        // all fall through to the tile log.
        val googlePlaceId = geoPlaceEntity?.id?.takeIf { it.isNotEmpty() }
        if (googlePlaceId != null) {
            searchLogHelper.searchItemPinFixed(location.lat, location.lng, googlePlaceId, StateLogContext.SECOND_DESTINATION)
        } else {
            tileLogHelper.tilePinFixed(location.lat, location.lng, StateLogContext.SECOND_DESTINATION)
        }
    }

    /**
     * Forwards the frequent point's own coordinates and the caller's rank, tagged with the MAP
     * page id.
     */
    fun reportFrequentItemSelectedEvent(frequentPointItem: FrequentPointModel, rank: BaseRank) {
        recurringLogHelper.frequentItemSelected(
            frequentPointItem.getLat(),
            frequentPointItem.getLng(),
            rank,
            Page.MAP.id,
            StateLogContext.SECOND_DESTINATION
        )
    }

    /**
     * The plain Int rank is wrapped as BaseRank.ZeroRank before it is passed on, unlike the
     * frequent-item path, which receives a ready BaseRank.
     */
    fun reportFavoriteItemSelectedEvent(formattedAddress: FormattedAddress, rank: Int) {
        recurringLogHelper.favoriteItemSelected(
            formattedAddress.lat, formattedAddress.lng, BaseRank.ZeroRank(rank), Page.MAP.id, StateLogContext.SECOND_DESTINATION
        )
    }

    /**
     * Values are passed through unchanged and may be null; the map callback reports -1.0F accuracy
     * when it falls back to the location manager after a NullLocation.
     */
    fun reportCurrentLocationEvent(lat: Double?, lng: Double?, accuracy: Float?) {
        locationLogHelper.currentLocationSelected(lat, lng, accuracy, StateLogContext.SECOND_DESTINATION)
    }
}
