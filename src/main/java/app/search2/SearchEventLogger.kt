/*
 * Turns search screen interactions into analytics. Most public handlers choose a log context twice
 * over: once from the current ride status of the map ride adapter and once, separately, from the
 * search request code. They then forward to the search or recurring log helpers, or send nested
 * AppMetrica events through the analytics reporter. Because the two switches are independent, one
 * selection can be logged twice. Search result logging depends on the last autocomplete response
 * held by the search store, so it must run while that response still holds the selected place.
 */
package app.search2

import analytics.AnalyticsEvent.FirebaseScreenName
import analytics.AnalyticsEvent.WebEngageScreenName
import analytics.AnalyticsReporter
import metrica.sendAppMetricaNestedEvent
import maplog.RecurringLogHelper
import maplog.SearchLogHelper
import app.ride.type.MapRideAdapter
import app.search.SearchStore
import app.util.text.StringFormatter
import android.app.Activity
import base.rank.BaseRank
import base.rank.BaseRank.NotZeroRank
import base.rank.BaseRank.ZeroRank
import cab.tallano.map.log.api.data.Page
import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.map.ride_adapter.api.MapRideStatus.STATE_DESTINATION_SELECTED
import cab.tallano.map.ride_adapter.api.MapRideStatus.STATE_DRIVER_ARRIVED
import cab.tallano.map.ride_adapter.api.MapRideStatus.STATE_IDLE
import cab.tallano.map.ride_adapter.api.MapRideStatus.STATE_ORIGIN_SELECTED
import cab.tallano.map.ride_adapter.api.MapRideStatus.STATE_PASSENGER_BOARDED
import cab.tallano.map.ride_adapter.api.MapRideStatus.STATE_RIDE_ACCEPTED
import geo.place.GeoPlaceEntity
import javax.inject.Inject

/**
 * Sends search screen analytics. Search request code 1342 marks a second destination search,
 * 1357 a destination change.
 */
class SearchEventLogger @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val analytics: AnalyticsReporter,
    private val searchLogHelper: SearchLogHelper,
    private val recurringLogHelper: RecurringLogHelper,
    private val tallanoSearchDataManager: SearchStore
) {

    /**
     * Reports the same screen name to the Firebase and the WebEngage screen trackers in one call.
     */
    fun sendSearchScreenShownEvent(activity: Activity) {
        analytics.sendEvent(FirebaseScreenName("Search Screen", activity), WebEngageScreenName("Search Screen"))
    }

    /**
     * Rank is wrapped as NotZeroRank here, while the history, frequent and favourite handlers wrap
     * theirs as ZeroRank; ride statuses other than idle and origin-selected log nothing from this
     * first switch.
     */
    fun sendSearchResultSelectedEvent(geoPlaceEntity: GeoPlaceEntity, rank: Int, searchRequestCode: Int, currentLanguage: String) {
        when (mapRideAdapter.rideStatus) {
            STATE_IDLE -> logSearchItemSelected(geoPlaceEntity, NotZeroRank(rank), StateLogContext.ORIGIN, currentLanguage)
            STATE_ORIGIN_SELECTED -> logSearchItemSelected(geoPlaceEntity, NotZeroRank(rank), StateLogContext.DESTINATION, currentLanguage)
            else -> {}
        }

        // Runs after the status switch whatever it did: with status ORIGIN_SELECTED and code 1357
        // the item is logged twice, as DESTINATION and as CHANGE_DESTINATION.
        when (searchRequestCode) {
            1357 -> logSearchItemSelected(geoPlaceEntity, NotZeroRank(rank), StateLogContext.CHANGE_DESTINATION, currentLanguage)
            1342 -> logSearchItemSelected(geoPlaceEntity, NotZeroRank(rank), StateLogContext.SECOND_DESTINATION, currentLanguage)
            else -> {}
        }
    }

    /**
     * Turns a zero-based rank into a label, so rank 0 gives firstFrequentToFavorite and rank 5 or
     * a negative rank gives otherFrequentToFavorite; idle is checked before origin-selected, and
     * any other state sends nothing.
     */
    fun sendOnAddFrequentPointAsAFavoriteEvent(rank: Int) {
        val logLabel = when (rank) {
            0 -> "firstFrequentToFavorite"
            1 -> "secondFrequentToFavorite"
            2 -> "thirdFrequentToFavorite"
            else -> "otherFrequentToFavorite"
        }
        if (mapRideAdapter.isIdle) {
            sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "searchButton", logLabel)
        } else if (mapRideAdapter.isOriginSelected) {
            sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "searchButton", logLabel)
        }
    }

    /**
     * Same zero-based labels as above, but here each state sends both a recurring log and an
     * AppMetrica event.
     */
    fun sendFrequentAddressSelectedEvent(item: GeoPlaceEntity?, rank: Int, searchRequestCode: Int) {
        val logLabel = when (rank) {
            0 -> "FrequentFirstOptionSelect"
            1 -> "FrequentSecondOptionSelect"
            2 -> "FrequentThirdOptionSelect"
            else -> "FrequentOtherOptionSelect"
        }
        when (mapRideAdapter.rideStatus) {
            STATE_IDLE -> {
                logFrequentItemSelected(item, ZeroRank(rank), StateLogContext.ORIGIN)
                sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "searchButton", logLabel)
            }

            STATE_ORIGIN_SELECTED -> {
                logFrequentItemSelected(item, ZeroRank(rank), StateLogContext.DESTINATION)
                sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "searchButton", logLabel)
            }

            else -> {}
        }
        // The request-code switch only writes recurring logs and sends no AppMetrica event.
        when (searchRequestCode) {
            1357 -> logFrequentItemSelected(item, ZeroRank(rank), StateLogContext.CHANGE_DESTINATION)
            1342 -> logFrequentItemSelected(item, ZeroRank(rank), StateLogContext.SECOND_DESTINATION)
            else -> {}
        }
    }

    /**
     * An empty list is still reported, through the empty-history path of
     * logSearchHistoryItemsShown.
     */
    fun sendSearchHistoryShownEvent(items: List<GeoPlaceEntity>, searchRequestCode: Int) {
        when (mapRideAdapter.rideStatus) {
            STATE_IDLE -> logSearchHistoryItemsShown(items, StateLogContext.ORIGIN)
            STATE_ORIGIN_SELECTED -> logSearchHistoryItemsShown(items, StateLogContext.DESTINATION)
            else -> {}
        }
        when (searchRequestCode) {
            1357 -> logSearchHistoryItemsShown(items, StateLogContext.CHANGE_DESTINATION)
            1342 -> logSearchHistoryItemsShown(items, StateLogContext.SECOND_DESTINATION)
            else -> {}
        }
    }

    /**
     * Sends one event per point with a one-based rank, so index 0 is reported as 1. The ride state
     * is read again for every point, and if it is neither idle nor origin-selected the loop sends
     * nothing.
     */
    fun sendFrequentPinShownEvent(frequentPoints: List<FrequentPointModel>) {
        frequentPoints.forEachIndexed { index, value ->
            when {
                mapRideAdapter.isIdle -> sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "searchButton", "ShowFP", StringFormatter.format(index + 1, "rank:"))
                mapRideAdapter.isOriginSelected -> sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "searchButton", "ShowFP", StringFormatter.format(index + 1, "rank:"))
            }
        }
    }

    /**
     * Mirrors sendSearchResultSelectedEvent for history items, but the item is nullable and a null
     * item is still forwarded with null id and coordinates.
     */
    fun handleRecentSearchItemSelectedEvent(geoPlaceEntity: GeoPlaceEntity?, rank: Int, searchRequestCode: Int) {
        when (mapRideAdapter.rideStatus) {
            STATE_IDLE -> logSearchHistoryItemSelected(geoPlaceEntity, ZeroRank(rank), StateLogContext.ORIGIN)
            STATE_ORIGIN_SELECTED -> logSearchHistoryItemSelected(geoPlaceEntity, ZeroRank(rank), StateLogContext.DESTINATION)
            else -> {}
        }
        when (searchRequestCode) {
            1357 -> logSearchHistoryItemSelected(geoPlaceEntity, ZeroRank(rank), StateLogContext.CHANGE_DESTINATION)
            1342 -> logSearchHistoryItemSelected(geoPlaceEntity, ZeroRank(rank), StateLogContext.SECOND_DESTINATION)
            else -> {}
        }
    }

    /**
     * Here the request code is checked first. Code 1357 logs only CHANGE_DESTINATION. Code 1342
     * logs SECOND_DESTINATION and an AppMetrica event picked by ride status. Any other code falls
     * back to the idle or origin-selected logs. So, unlike the other handlers, a favourite is
     * never logged under two contexts.
     */
    fun sendFavoriteItemSelectedEvent(geoPlaceEntity: GeoPlaceEntity?, rank: Int, searchRequestCode: Int) {
        when (searchRequestCode) {
            1357 -> logFavoriteItemSelected(geoPlaceEntity, ZeroRank(rank), StateLogContext.CHANGE_DESTINATION)
            1342 -> {
                logFavoriteItemSelected(geoPlaceEntity, ZeroRank(rank), StateLogContext.SECOND_DESTINATION)

                // Each of these four statuses has its own phase and step label; any other status
                // leaves only the recurring log written above.
                when (mapRideAdapter.rideStatus) {
                    STATE_DESTINATION_SELECTED -> sendAppMetricaNestedEvent(
                        analytics,
                        "Pre-ride",
                        "selectServiceType",
                        "ralviRen",
                        "searchButton[favoritSelect]"
                    )

                    STATE_RIDE_ACCEPTED -> sendAppMetricaNestedEvent(
                        analytics,
                        "In-ride",
                        "driverAssigned",
                        "ralviRen",
                        "searchButton[favoritSelect]"
                    )

                    STATE_DRIVER_ARRIVED -> sendAppMetricaNestedEvent(
                        analytics,
                        "In-ride",
                        "driverArrived",
                        "ralviRen",
                        "searchButton[favoritSelect]"
                    )

                    STATE_PASSENGER_BOARDED -> sendAppMetricaNestedEvent(
                        analytics,
                        "In-ride",
                        "Boarded",
                        "ralviRen",
                        "searchButton[favoritSelect]"
                    )

                    else -> {}
                }
            }

            else -> when (mapRideAdapter.rideStatus) {
                STATE_IDLE -> {
                    // The AppMetrica event is sent before the recurring log, the reverse of the
                    // order in sendFrequentAddressSelectedEvent.
                    sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "searchButton", "favoritSelect")
                    logFavoriteItemSelected(geoPlaceEntity, ZeroRank(rank), StateLogContext.ORIGIN)
                }

                STATE_ORIGIN_SELECTED -> {
                    sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "searchButton", "favoritSelect")
                    logFavoriteItemSelected(geoPlaceEntity, ZeroRank(rank), StateLogContext.DESTINATION)
                }

                else -> {}
            }
        }
    }

    /**
     * Only code 1342 gets the in-ride and destination-selected events; 1357 and every other code
     * take the idle and origin-selected branch like a plain search.
     */
    fun sendOnVoiceSearchClickedEvent(searchRequestCode: Int) {
        if (searchRequestCode == 1342) {
            when (mapRideAdapter.rideStatus) {
                STATE_DESTINATION_SELECTED -> sendAppMetricaNestedEvent(analytics, "Pre-ride", "selectServiceType", "ralviRen", "searchButton[voiceSearch]")
                STATE_RIDE_ACCEPTED -> sendAppMetricaNestedEvent(analytics, "In-ride", "driverAssigned", "ralviRen", "searchButton[voiceSearch]")
                STATE_DRIVER_ARRIVED -> sendAppMetricaNestedEvent(analytics, "In-ride", "driverArrived", "ralviRen", "searchButton[voiceSearch]")
                STATE_PASSENGER_BOARDED -> sendAppMetricaNestedEvent(analytics, "In-ride", "Boarded", "ralviRen", "searchButton[voiceSearch]")
                else -> {}
            }
        } else {
            when (mapRideAdapter.rideStatus) {
                STATE_IDLE -> sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "searchButton", "voiceSearch")
                STATE_ORIGIN_SELECTED -> sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "searchButton", "voiceSearch")
                else -> {}
            }
        }
    }

    /**
     * Looks up the selected place by id in the cached autocomplete predictions. With no cached
     * response it returns without logging. If the place is absent from a cached response it throws
     * IllegalStateException, and a matching prediction with a null latLng or placeId throws
     * NullPointerException at the non-null assertions.
     */
    fun logSearchItemSelected(geoPlaceEntity: GeoPlaceEntity, rank: BaseRank.NotZeroRank, context: StateLogContext, localeLanguage: String) {
        val predictions = tallanoSearchDataManager.lastAutoCompleteResponse?.predictions ?: return
        val prediction = predictions.firstOrNull { it.placeId == geoPlaceEntity.id }
            ?: error("selected item is not in cache")

        val locationLat = prediction.latLng!!.latitude
        val locationLng = prediction.latLng!!.longitude
        val predictionId = prediction.placeId!!
        val predictionName = prediction.name
        val predictionFullAddress = prediction.fullAddress
        val predictionType = prediction.type
        val predictionDistance = prediction.distance
        val predictionAreaLength = prediction.areaLength
        val structuredFormattingPrimaryText = prediction.structuredFormatting?.primaryText
        val structuredFormattingSecondaryText = prediction.structuredFormatting?.secondaryText
        searchLogHelper.searchItemSelected(
            locationLat,
            locationLng,
            predictionId,
            rank,
            predictionName,
            predictionFullAddress,
            predictionType,
            predictionDistance,
            predictionAreaLength,
            structuredFormattingPrimaryText,
            structuredFormattingSecondaryText,
            localeLanguage,
            context
        )
    }

    /**
     * Entities with a null id are dropped from the list, so a non-empty list of only id-less items
     * is reported as an empty id list, not through emptySearchHistoryItemsShown.
     */
    fun logSearchHistoryItemsShown(searchHistoryItems: List<GeoPlaceEntity>, context: StateLogContext) {
        if (searchHistoryItems.isNotEmpty()) {
            searchLogHelper.searchHistoryItemsShown(searchHistoryItems.mapNotNull { it.id }, context)
        } else {
            searchLogHelper.emptySearchHistoryItemsShown(context)
        }
    }

    fun logSearchHistoryItemSelected(item: GeoPlaceEntity?, rank: BaseRank.ZeroRank, context: StateLogContext) {
        // Nullable fields pass through as they are, so a null item or missing latLng still
        // produces an entry with null values.
        searchLogHelper.searchHistoryItemSelected(item?.id, item?.latLng?.latitude, item?.latLng?.longitude, rank, context)
    }

    fun logFrequentItemSelected(item: GeoPlaceEntity?, rank: BaseRank.ZeroRank, context: StateLogContext) {
        // Unlike logSearchHistoryItemSelected, a null item or a null latLng sends nothing; the
        // page id is always the search page.
        item?.apply {
            latLng?.let {
                recurringLogHelper.frequentItemSelected(it.latitude, it.longitude, rank, Page.SEARCH.id, context)
            }
        }
    }

    /**
     * Same null handling and page id as logFrequentItemSelected, reported as a favourite selection
     * instead.
     */
    fun logFavoriteItemSelected(item: GeoPlaceEntity?, rank: BaseRank.ZeroRank, context: StateLogContext) {
        item?.apply {
            latLng?.let {
                recurringLogHelper.favoriteItemSelected(it.latitude, it.longitude, rank, Page.SEARCH.id, context)
            }
        }
    }

    /**
     * Both obvoTo events use the fixed "search" screen name with a show or a click label.
     */
    fun sendObvoToShownEvent() {
        searchLogHelper.obvoToOnSearchShown("search", "show_obvoto_onsearch")
    }

    fun sendObvoToClickedEvent() {
        searchLogHelper.obvoToOnSearchClicked("search", "click_obvoto_onsearch")
    }
}
