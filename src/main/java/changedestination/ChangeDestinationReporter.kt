/*
 * Sends change-destination analytics. Fixed-path nested events go through a static sender with the
 * injected reporter. Location, search, tile and recurring-item logs go to dedicated helpers, each
 * tagged with the CHANGE_DESTINATION state context. The methods keep no state and can be called in
 * any order.
 */
package changedestination

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import maplog.LocationLogHelper
import maplog.RecurringLogHelper
import maplog.SearchLogHelper
import maplog.TileLogHelper
import base.rank.BaseRank
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.log.api.data.Page
import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.recurring.api.data.FormattedAddress
import cab.tallano.map.recurring.api.data.FrequentPointModel
import geo.place.GeoPlaceEntity
import javax.inject.Inject

class ChangeDestinationReporter @Inject constructor(
    private val analytics: AnalyticsReporter,
    private val searchLogHelper: SearchLogHelper,
    private val tileLogHelper: TileLogHelper,
    private val locationLogHelper: LocationLogHelper,
    private val recurringLogHelper: RecurringLogHelper,
) {
    /**
     * Null coordinates or accuracy are forwarded unchanged to the location log helper.
     */
    fun reportCurrentLocationEvent(latitude: Double?, longitude: Double?, accuracy: Float?) {
        locationLogHelper.currentLocationSelected(latitude, longitude, accuracy, StateLogContext.CHANGE_DESTINATION)
    }

    fun reportChangeDestinationWithFavoriteLocationEvent() {
        // This event uses a four-level path under In-ride and Boarded, while the other events in
        // this class use three levels.
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Boarded", "ChangeDestination", "FavoriteLocationSubmit[tap]")
    }

    fun reportChangeDestinationCTAClickEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "ChangeDestination", "setPinCTA")
    }

    fun reportChangeDestinationPinClickEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "ChangeDestination", "setPinClick")
    }

    fun reportChangeDestinationGetNewPriceEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "ChangeDestination", "PriceCheckNumber")
    }

    fun reportChangeDestinationSelectedEvent(place: GeoPlaceEntity?, location: TallanoLatLng) {
        // A place with a non-empty id was picked from search; anything else counts as a tile pin
        val placeId = place?.id?.takeIf { it.isNotEmpty() }
        // Example: a null place or one with an empty id logs tilePinFixed at the given
        // coordinates, while a place with id p1 logs searchItemPinFixed with p1.
        if (placeId != null) {
            searchLogHelper.searchItemPinFixed(
                location.lat,
                location.lng,
                placeId,
                StateLogContext.CHANGE_DESTINATION,
            )
        } else {
            tileLogHelper.tilePinFixed(location.lat, location.lng, StateLogContext.CHANGE_DESTINATION)
        }
    }

    fun reportFrequentItemSelectedEvent(frequentPointItem: FrequentPointModel, rank: BaseRank) {
        // Coordinates come from the frequent item and the caller's rank is forwarded unchanged,
        // with the page fixed to the map page id.
        recurringLogHelper.frequentItemSelected(
            frequentPointItem.getLat(),
            frequentPointItem.getLng(),
            rank,
            Page.MAP.id,
            StateLogContext.CHANGE_DESTINATION
        )
    }

    fun reportFavoriteItemSelectedEvent(formattedAddress: FormattedAddress, position: Int) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "ChangeDestination", "PriceCheckNumber")
        // The list position is wrapped as BaseRank.ZeroRank before logging, unlike the
        // frequent-item path, which receives a ready rank.
        recurringLogHelper.favoriteItemSelected(
            formattedAddress.lat,
            formattedAddress.lng,
            BaseRank.ZeroRank(position),
            Page.MAP.id,
            StateLogContext.CHANGE_DESTINATION
        )
    }

    /**
     * Confirming and rejecting a new price are separate events, so each choice is counted on its
     * own.
     */
    fun reportChangeDestinationConfirmNewPriceClickEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "ChangeDestination", "NewPriceConfirm")
    }

    fun reportChangeDestinationRejectNewPriceClickEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "ChangeDestination", "NewPriceReject")
    }

    fun reportChangeDestinationDriverInformDialogDismissClickEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "ChangeDestination", "confirmationCommunicationModal")
    }
}
