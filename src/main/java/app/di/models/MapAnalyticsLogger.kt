/*
 * Turns map, search, pickup-suggestion, area-gateway, tile-error and smooth-movement events into
 * analytics calls. Most handlers build a nested map and send it through AnalyticsEventSender with
 * the AppMetrica provider, filed under a top-level event name such as "vali-log", "Pre-ride",
 * "tile", "Tile", "search", "optional_area_gateway" or "smooth_movement". The shortest handlers
 * pass a fixed path of strings to AppMetricaEventSender instead. Several selection and pin
 * handlers first call SearchLogger, but only while a remote-config A/B flag is true, and they
 * ignore what that call returns. The flags are read from RemoteConfig again on every call, so the
 * class keeps no state of its own and its handlers can run in any order.
 */
package app.di.models

import maplog.LocationLogHelper
import maplog.AreaGatewayLogHelper
import maplog.GeoCampLogHelper
import maplog.LogErrorContract
import maplog.LogFavoriteContract
import maplog.LogGeoCampContract
import maplog.LogHelper
import maplog.LogPickupContract
import maplog.LogSmoothMovementContract
import maplog.LogTileContract
import maplog.RecurringLogHelper
import maplog.SearchLogHelper
import maplog.TileLogHelper
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import android.annotation.SuppressLint
import app.map.log.SearchLogger
import base.rank.BaseRank
import cab.tallano.map.log.api.data.Page
import cab.tallano.map.log.api.data.WeldeLixSelectType
import cab.tallano.map.log.api.data.ZenleRaSelectType
import cab.tallano.map.log.api.data.ZenleRaStateType
import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.log.impl.pickup_suggestion.ZenleRaServiceType
import cab.tallano.map.log.impl.recurring.FavoriteLogServiceType
import cab.tallano.map.log.impl.recurring.FrequentLogServiceType
import cab.tallano.map.log.impl.search.CitySearchLogServiceType
import cab.tallano.map.log.impl.search.GetCityLogServiceType
import cab.tallano.map.log.impl.search.SearchLogServiceType
import cab.tallano.map.log.impl.tile.TileLogServiceType
import cab.tallano.report.analytics.AnalyticsEventProviders
import config.RemoteConfig
import search.SearchPayload
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Silences the lint check for discarded return values, which the subscribe calls below trigger
 * because their results are never stored. Each overridden handler belongs to one of the
 * implemented contracts, and one instance serves all of them.
 */
@SuppressLint("CheckResult")
internal class MapAnalyticsLogger @Inject constructor(
    private val logDataLayer: SearchLogger,
    private val configDataManager: RemoteConfig,
    private val analytics: AnalyticsReporter
) : SearchLogHelper,
    LocationLogHelper,
    LogFavoriteContract,
    RecurringLogHelper,
    TileLogHelper,
    LogGeoCampContract,
    GeoCampLogHelper,
    LogErrorContract,
    LogPickupContract,
    AreaGatewayLogHelper,
    LogHelper,
    LogTileContract,
    LogSmoothMovementContract {

    /**
     * Evaluated again on each access, so a config change takes effect on the next event. A null
     * config or a null abTest makes the comparison with true come out false. Only the SearchLogger
     * call in each selection or pin handler depends on it. The AppMetrica event is sent in every
     * case.
     */
    val isFrequentAddressLogAvailable: Boolean
        get() = configDataManager.config?.abTest?.isMapFrequentAddressLogAvailable == true

    /**
     * Shows the common two-part pattern: an optional SearchLogger call behind the flag, then an
     * AppMetrica "vali-log" event that is always sent.
     */
    override fun citySearchItemSelected(cityId: Int, stateLogContext: StateLogContext) {
        // The subscription is started and not kept. Both callbacks are empty, so success and
        // failure are both ignored, and the AppMetrica event below is sent whatever happens here.
        if (isFrequentAddressLogAvailable) {
            logDataLayer.citySearchItemSelected(cityId, stateLogContext)
                .subscribe(
                    {}, {})
        }

        // A vali-log event has one top key naming the log kind, holding type (the enum's typeId),
        // context (stateLogContext.id), payload, a fixed service number and timestamp. Each log
        // kind uses its own service number: 3 here, 4 for get_city, 2 for search, 6, 7, 8 and 11
        // elsewhere.
        val provider = AnalyticsEventProviders.AppMetrica
        // The timestamp is taken when the map is built, in milliseconds since the epoch. It is not
        // supplied by the caller.
        val appMetricaEvent = mapOf(
            "city_search" to mapOf(
                "type" to CitySearchLogServiceType.SELECT.typeId,
                "context" to stateLogContext.id,
                "payload" to mapOf("city_id" to cityId),
                "service" to 3,
                "timestamp" to System.currentTimeMillis()
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "vali-log", appMetricaEvent)
    }

    override fun currentLocationSelected(
        latitude: Double?,
        longitude: Double?,
        accuracy: Float?,
        stateLogContext: StateLogContext
    ) {
        // Only reads the A/B flag; nothing is logged for this event.
        isFrequentAddressLogAvailable
    }

    /**
     * Unlike the vali-log events, this has a flat shape: "event_name" and "payload" sit directly
     * at the top level under the "search" name. There is no flag check and no SearchLogger call.
     */
    override fun emptySearchHistoryItemsShown(stateLogContext: StateLogContext) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "event_name" to "EmptySearchHistoryItemsShown",
            "payload" to mapOf(
                "page" to Page.SEARCH.id,
                "context" to stateLogContext.id
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "search", appMetricaEvent)
    }

    /**
     * The rank reaches both sinks as rank.value, not the BaseRank object itself.
     */
    override fun favoriteItemSelected(
        latitude: Double,
        longitude: Double,
        rank: BaseRank,
        page: Int,
        stateLogContext: StateLogContext
    ) {
        if (isFrequentAddressLogAvailable) {
            logDataLayer.favoriteItemSelected(latitude, longitude, rank.value, page, stateLogContext)
                .subscribe(
                    {}, {})
        }

        // For example, latitude 35.7, longitude 51.4, rank value 2 and page 1 give
        // favorite_location → {type, context, payload {location {latitude 35.7, longitude 51.4},
        // rank 2, page 1}, service 7, timestamp}.
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "favorite_location" to mapOf(
                "type" to FavoriteLogServiceType.SELECT.typeId,
                "context" to stateLogContext.id,
                "payload" to mapOf(
                    "location" to mapOf(
                        "latitude" to latitude,
                        "longitude" to longitude
                    ),
                    "rank" to rank.value,
                    "page" to page
                ),
                "service" to 7,
                "timestamp" to System.currentTimeMillis()
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "vali-log", appMetricaEvent)
    }

    override fun favoriteLocationOnMapSelected(
        latitude: Double,
        longitude: Double,
        name: String,
        selectType: WeldeLixSelectType,
        timestamp: Long,
        context: StateLogContext
    ) {
        // This is a when expression over the enum with no else branch. Adding a StateLogContext
        // constant therefore stops compilation until it is handled here. SECOND_DESTINATION and
        // CHANGE_DESTINATION leave the method, so nothing is sent for them.
        val address = when (context) {
            StateLogContext.ORIGIN -> "setOrigin"
            StateLogContext.DESTINATION -> "setDestination"
            StateLogContext.SECOND_DESTINATION,
            StateLogContext.CHANGE_DESTINATION -> return
        }
        // For ORIGIN the event is Pre-ride → {"setOrigin": {"Select FL on tile": {...}}}. The
        // coordinates are one string, such as "35.7,51.4", rather than separate numbers. The
        // timestamp is the caller's value, not the current time.
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            address to mapOf(
                "Select FL on tile" to mapOf(
                    "coordinates" to "$latitude,$longitude",
                    "timestamp" to timestamp,
                    "FL name" to name,
                    "select type" to selectType.value
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "Pre-ride", appMetricaEvent)
    }

    /**
     * There is no context argument, so the "show FL on tile" map sits directly under Pre-ride,
     * without a setOrigin or setDestination level.
     */
    override fun favoriteLocationOnMapShown(
        latitude: Double,
        longitude: Double,
        name: String,
        timestamp: Long
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "show FL on tile" to mapOf(
                "coordinates" to "$latitude,$longitude",
                "timestamp" to timestamp,
                "FL name" to name
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "Pre-ride", appMetricaEvent)
    }

    /**
     * Same layout as favoriteItemSelected, but with the "frequent_pin" key, FrequentLogServiceType
     * and service number 6.
     */
    override fun frequentItemSelected(
        latitude: Double,
        longitude: Double,
        rank: BaseRank,
        page: Int,
        stateLogContext: StateLogContext
    ) {
        if (isFrequentAddressLogAvailable) {
            logDataLayer.frequentItemSelected(latitude, longitude, rank.value, page, stateLogContext)
                .subscribe(
                    {}, {})
        }

        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "frequent_pin" to mapOf(
                "type" to FrequentLogServiceType.SELECT.typeId,
                "context" to stateLogContext.id,
                "payload" to mapOf(
                    "location" to mapOf(
                        "latitude" to latitude,
                        "longitude" to longitude
                    ),
                    "rank" to rank.value,
                    "page" to page
                ),
                "service" to 6,
                "timestamp" to System.currentTimeMillis()
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "vali-log", appMetricaEvent)
    }

    /**
     * Mirrors favoriteLocationOnMapSelected, including the early return for the second and changed
     * destination contexts. Here the rank is a plain Int that is written as is, not a BaseRank.
     */
    override fun frequentPinOnMapSelected(
        latitude: Double,
        longitude: Double,
        rank: Int,
        selectType: WeldeLixSelectType,
        timestamp: Long,
        context: StateLogContext
    ) {
        val address = when (context) {
            StateLogContext.ORIGIN -> "setOrigin"
            StateLogContext.DESTINATION -> "setDestination"
            StateLogContext.SECOND_DESTINATION,
            StateLogContext.CHANGE_DESTINATION -> return
        }
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            address to mapOf(
                "Select FP on tile" to mapOf(
                    "coordinates" to "$latitude,$longitude",
                    "timestamp" to timestamp,
                    "Rank FP" to rank,
                    "select type" to selectType.value
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "Pre-ride", appMetricaEvent)
    }

    /**
     * Shown-on-map counterpart with no context level; the rank goes under "Rank FP".
     */
    override fun frequentPinOnMapShown(latitude: Double, longitude: Double, rank: Int, timestamp: Long) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "show FP on tile" to mapOf(
                "coordinates" to "$latitude,$longitude",
                "timestamp" to timestamp,
                "Rank FP" to rank
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "Pre-ride", appMetricaEvent)
    }

    /**
     * Filed under "Tile" with a capital T. The map error handlers below use lowercase "tile", so
     * the two are separate event name strings.
     */
    override fun geoCampMarkerClicked(campaignName: String) {
        val eventParams = mapOf(
            "velbeViaIconClick" to mapOf(
                "payload" to mapOf("campaign_name" to campaignName)
            )
        )
        val provider = AnalyticsEventProviders.AppMetrica
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "Tile", eventParams)
    }

    /**
     * The whole campaign-to-coordinates map is nested as is under "campaign_name". For example,
     * {"A": ["35.7", "51.4"]} becomes payload → campaign_name → {"A": [...]}. An empty map is sent
     * as an empty map.
     */
    override fun geoCampNotSuggestedTileMarkersShowed(mapOfCampNameAndCoordinate: Map<String, List<String>>) {
        val eventParams = mapOf(
            "velbeViaIconsShow" to mapOf(
                "payload" to mapOf("campaign_name" to mapOfCampNameAndCoordinate)
            )
        )
        val provider = AnalyticsEventProviders.AppMetrica
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "Tile", eventParams)
    }

    /**
     * Single-marker variant; the key is "velbeViaIconShow", singular, in contrast to
     * "velbeViaIconsShow" above.
     */
    override fun geoCampSuggestedTileMarkerShowed(campaignName: String) {
        val eventParams = mapOf(
            "velbeViaIconShow" to mapOf(
                "payload" to mapOf("campaign_name" to campaignName)
            )
        )
        val provider = AnalyticsEventProviders.AppMetrica
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "Tile", eventParams)
    }

    /**
     * Same flow as citySearchItemSelected, but with the "get_city" key, GetCityLogServiceType and
     * service number 4.
     */
    override fun getCityItemSelected(cityId: Int, stateLogContext: StateLogContext) {
        if (isFrequentAddressLogAvailable) {
            logDataLayer.getCityItemSelected(cityId, stateLogContext)
                .subscribe(
                    {}, {})
        }

        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "get_city" to mapOf(
                "type" to GetCityLogServiceType.SELECT.typeId,
                "context" to stateLogContext.id,
                "payload" to mapOf("city_id" to cityId),
                "service" to 4,
                "timestamp" to System.currentTimeMillis()
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "vali-log", appMetricaEvent)
    }

    /**
     * Area-gateway events go under "optional_area_gateway", with the gateway id under
     * payload.areaId.
     */
    override fun logAreaGatewayPinFixedInsideArea(areaGatewayId: String) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "fix_pin_inside_area" to mapOf(
                "payload" to mapOf("areaId" to areaGatewayId)
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "optional_area_gateway", appMetricaEvent)
    }

    /**
     * Same as the inside-area event, with the chosen gate's name added under gateName.
     */
    override fun logAreaGatewayPinFixedOnGate(areaGatewayId: String, selectedGateName: String) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "fix_pin_on_gate" to mapOf(
                "payload" to mapOf(
                    "areaId" to areaGatewayId,
                    "gateName" to selectedGateName
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "optional_area_gateway", appMetricaEvent)
    }

    /**
     * Sends the three-level path Pre-ride → setOrigin → gateWayShowCanceled. The destination
     * handler below differs only in its middle level.
     */
    override fun logAreaGatewayAldeZaOriginTimeout() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setOrigin", "gateWayShowCanceled")
    }

    override fun logOAreaGatewayAldeZaDestinationTimeout() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "setDestination", "gateWayShowCanceled")
    }

    /**
     * Tap on the inside-area option. It carries only the area id, because no gate is involved.
     */
    override fun logOptionalGateSelected(areaGatewayId: String) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "click_inside_area_option" to mapOf(
                "payload" to mapOf("areaId" to areaGatewayId)
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "optional_area_gateway", appMetricaEvent)
    }

    /**
     * Tap on a real gate. It carries the area id and the gate name, like
     * logAreaGatewayPinFixedOnGate, but under a click key.
     */
    override fun logRealGateSelected(areaGatewayId: String, selectedGateName: String) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "click_real_gate_option" to mapOf(
                "payload" to mapOf(
                    "areaId" to areaGatewayId,
                    "gateName" to selectedGateName
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "optional_area_gateway", appMetricaEvent)
    }

    /**
     * The caller supplies both levels of the event. The clicked and shown handlers have identical
     * bodies, so their output differs only if callers pass different key and value strings.
     */
    override fun obvoToOnSearchClicked(
        key: String,
        value: String
    ) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, key, value)
    }

    override fun obvoToOnSearchShown(
        key: String,
        value: String
    ) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, key, value)
    }

    override fun onCancellingDraveDor(param: String) {
        // param picks the middle level under Pre-ride, so the caller decides which screen the
        // cancellation is filed under. onDraveDor uses the same layout.
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", param, "draveDorCancelling")
    }

    /**
     * The description may be null and is then stored as a null value under error_description. Map
     * errors are filed under "tile" as error → kind, and the kind is one of other, style, tile or
     * many_error.
     */
    override fun onMapInternalError(
        context: String,
        errorDescription: String?
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "error" to mapOf(
                "other" to mapOf(
                    "context" to context,
                    "error_description" to errorDescription
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "tile", appMetricaEvent)
    }

    /**
     * The map keys are written by name, so the parameter order (tile, style, other) does not have
     * to match the key order. For example, 2, 0 and 5 give style 0, tile 2, other 5.
     */
    override fun onMapManyError(
        context: String,
        tileErrorCount: Int,
        styleErrorCount: Int,
        otherErrorCount: Int
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "error" to mapOf(
                "many_error" to mapOf(
                    "context" to context,
                    "error_count" to mapOf(
                        "style" to styleErrorCount,
                        "tile" to tileErrorCount,
                        "other" to otherErrorCount
                    )
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "tile", appMetricaEvent)
    }

    override fun onMapRenderCompleted(
        context: String,
        latitude: Double,
        longitude: Double,
        duration: Duration
    ) {
        // Converting to a Double keeps the fraction: a Duration of 1500 ms becomes 1.5 seconds.
        val durationSeconds = duration.toDouble(DurationUnit.SECONDS)
        val provider = AnalyticsEventProviders.AppMetrica
        // The map centre is sent as a single "lat,lng" string under tile_center.
        val appMetricaEvent = mapOf(
            "metrics" to mapOf(
                "idle_time" to mapOf(
                    "context" to context,
                    "tile_center" to "$latitude,$longitude",
                    "duration" to durationSeconds
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "tile", appMetricaEvent)
    }

    override fun onMapStyleError(
        context: String,
        errorDescription: String?
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "error" to mapOf(
                "style" to mapOf(
                    "context" to context,
                    "error_description" to errorDescription
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "tile", appMetricaEvent)
    }

    /**
     * The failing tile is identified by its X, Y and zoom numbers, sent as Longs next to the
     * caller's context string.
     */
    override fun onMapTileError(
        context: String,
        tileX: Long,
        tileY: Long,
        tileZoom: Long,
        errorDescription: String?
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "error" to mapOf(
                "tile" to mapOf(
                    "context" to context,
                    "zoom" to tileZoom,
                    "X" to tileX,
                    "Y" to tileY,
                    "error_description" to errorDescription
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "tile", appMetricaEvent)
    }

    /**
     * Same path layout as onCancellingDraveDor, with the leaf "draveDor".
     */
    override fun onDraveDor(param: String) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", param, "draveDor")
    }

    override fun zenleRaSelected(
        suggestionIds: List<String>,
        selectType: ZenleRaSelectType,
        stateType: ZenleRaStateType
    ) {
        // Pickup suggestions use their own flag, isMapZenleRaLogAvailable, not
        // isFrequentAddressLogAvailable. It is read on every call, and a missing config or A/B
        // section counts as false.
        val isZenleRaAvailable = configDataManager.config
            ?.abTest
            ?.isMapZenleRaLogAvailable == true

        if (isZenleRaAvailable) {
            logDataLayer.zenleRaSelected(suggestionIds, selectType, stateType)
                .subscribe(
                    {}, {})
        }

        // The context is always ORIGIN, whatever screen called. suggestion_count is null on
        // select, while the SHOW event fills it in. is_tagtile carries stateType's typeId.
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "pickup_suggestion" to mapOf(
                "type" to ZenleRaServiceType.SELECT.typeId,
                "context" to StateLogContext.ORIGIN.id,
                "payload" to mapOf(
                    "suggestion_count" to null,
                    "suggestion_ids" to suggestionIds,
                    "is_tagtile" to stateType.typeId,
                    "select_type" to selectType.typeId
                ),
                "service" to 11,
                "timestamp" to System.currentTimeMillis()
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "vali-log", appMetricaEvent)
    }

    /**
     * Reads the same pickup-suggestion flag inline. isFrequentAddressLogAvailable plays no part in
     * it.
     */
    override fun pickupSuggestionsShowed(suggestionIds: List<String>) {
        val isZenleRaAvailable = configDataManager.config
            ?.abTest
            ?.isMapZenleRaLogAvailable == true

        if (isZenleRaAvailable) {
            logDataLayer.pickupSuggestionsShowed(suggestionIds)
                .subscribe(
                    {}, {})
        }

        val provider = AnalyticsEventProviders.AppMetrica
        // The count is the list size, so three ids give suggestion_count 3 and zero ids give 0.
        // is_tagtile is fixed to EXPANDED, and select_type is null because nothing was chosen yet.
        val appMetricaEvent = mapOf(
            "pickup_suggestion" to mapOf(
                "type" to ZenleRaServiceType.SHOW.typeId,
                "context" to StateLogContext.ORIGIN.id,
                "payload" to mapOf(
                    "suggestion_count" to suggestionIds.size,
                    "suggestion_ids" to suggestionIds,
                    "is_tagtile" to ZenleRaStateType.EXPANDED.typeId,
                    "select_type" to null
                ),
                "service" to 11,
                "timestamp" to System.currentTimeMillis()
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "vali-log", appMetricaEvent)
    }

    /**
     * Fixed path Pre-ride → selectServiceType → view_eta_destination_pin, with no parameters.
     */
    override fun pricingEtaShownOnMap() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "selectServiceType", "view_eta_destination_pin")
    }

    /**
     * Both history actions share the search → searchHistory prefix and differ only in the leaf
     * name.
     */
    override fun searchHistoryItemAddedToFavorite() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "search", "searchHistory", "SearchHistoryItemAddedToFavorite")
    }

    override fun searchHistoryItemRemoved() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "search", "searchHistory", "SearchHistoryItemDeleted")
    }

    /**
     * There is no flag and no SearchLogger call; the event goes only to AppMetrica. Null placeId,
     * latitude or longitude values are placed in the payload as nulls, and the page is always
     * Page.SEARCH.
     */
    override fun searchHistoryItemSelected(
        placeId: String?,
        latitude: Double?,
        longitude: Double?,
        rank: BaseRank,
        stateLogContext: StateLogContext
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "event_name" to "SearchHistoryItemSelected",
            "payload" to mapOf(
                "latitude" to latitude,
                "longitude" to longitude,
                "id" to placeId,
                "rank" to rank.value,
                "page" to Page.SEARCH.id,
                "context" to stateLogContext.id
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "search", appMetricaEvent)
    }

    /**
     * Sends the ids and their count together, so an empty list gives ids [] and count 0.
     */
    override fun searchHistoryItemsShown(
        ids: List<String>,
        stateLogContext: StateLogContext
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "event_name" to "SearchHistoryItemsShown",
            "payload" to mapOf(
                "ids" to ids,
                "count" to ids.size,
                "page" to Page.SEARCH.id,
                "context" to stateLogContext.id
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "search", appMetricaEvent)
    }

    /**
     * Shares service number 2 and the "search" key with searchItemSelected. Only the type, PIN
     * here and SELECT there, tells the two apart.
     */
    override fun searchItemPinFixed(
        latitude: Double,
        longitude: Double,
        placeId: String,
        stateLogContext: StateLogContext
    ) {
        if (isFrequentAddressLogAvailable) {
            logDataLayer.searchItemPinFixed(latitude, longitude, placeId, stateLogContext)
                .subscribe(
                    {}, {})
        }

        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "search" to mapOf(
                "type" to SearchLogServiceType.PIN.typeId,
                "context" to stateLogContext.id,
                "payload" to mapOf(
                    "location" to mapOf(
                        "latitude" to latitude,
                        "longitude" to longitude
                    ),
                    "place_id" to placeId
                ),
                "service" to 2,
                "timestamp" to System.currentTimeMillis()
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "vali-log", appMetricaEvent)
    }

    /**
     * mainText and secondaryText are wrapped into SearchPayload.StructuredFormatting for
     * SearchLogger, and into a nested structured_formatting map for AppMetrica. The SearchLogger
     * arguments are positional and in a different order from this method's parameters: type
     * follows the formatting there. Any change to either signature needs matching edits here.
     */
    override fun searchItemSelected(
        latitude: Double,
        longitude: Double,
        placeId: String,
        rank: BaseRank,
        name: String?,
        description: String?,
        type: String?,
        distance: Int?,
        areaLength: Long?,
        mainText: String?,
        secondaryText: String?,
        language: String?,
        stateLogContext: StateLogContext
    ) {
        if (isFrequentAddressLogAvailable) {
            logDataLayer.searchItemSelected(
                latitude,
                longitude,
                placeId,
                rank.value,
                name,
                description,
                SearchPayload.StructuredFormatting(mainText, secondaryText),
                type,
                distance,
                areaLength,
                language,
                stateLogContext
            ).subscribe(
                {}, {})
        }

        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "search" to mapOf(
                "type" to SearchLogServiceType.SELECT.typeId,
                "context" to stateLogContext.id,
                "payload" to mapOf(
                    "location" to mapOf("latitude" to latitude, "longitude" to longitude),
                    "place_id" to placeId, "rank" to rank.value, "name" to name, "description" to description,
                    "structured_formatting" to mapOf("main_text" to mainText, "secondary_text" to secondaryText),
                    "type" to type, "distance" to distance, "area_length" to areaLength, "language" to language
                ),
                "service" to 2,
                "timestamp" to System.currentTimeMillis()
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "vali-log", appMetricaEvent)
    }

    /**
     * The three smooth-movement handlers share the fallback_to_discrete key, and one sub-key names
     * the reason. Each records the location accuracy and bearing passed in.
     */
    override fun sendExceedFailureThresholdEvent(
        accuracy: Int,
        bearing: Int
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "fallback_to_discrete" to mapOf(
                "exceed_fetch_route_failure" to mapOf(
                    "location_accuracy" to accuracy,
                    "location_bearing" to bearing
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "smooth_movement", appMetricaEvent)
    }

    /**
     * Reason key exceed_fetch_route_per_interval; it has the same payload shape as the
     * failure-threshold event.
     */
    override fun sendExceedFetchRoutePerIntervalThresholdEvent(
        accuracy: Int,
        bearing: Int
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "fallback_to_discrete" to mapOf(
                "exceed_fetch_route_per_interval" to mapOf(
                    "location_accuracy" to accuracy,
                    "location_bearing" to bearing
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "smooth_movement", appMetricaEvent)
    }

    /**
     * Reason key location_enhancement, for a location that was not enhanced.
     */
    override fun sendLocationIsNotEnhancedEvent(
        accuracy: Int,
        bearing: Int
    ) {
        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "fallback_to_discrete" to mapOf(
                "location_enhancement" to mapOf(
                    "location_accuracy" to accuracy,
                    "location_bearing" to bearing
                )
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "smooth_movement", appMetricaEvent)
    }

    /**
     * Flag-gated SearchLogger call, then a "tile" vali-log event of type PIN with service number
     * 8. Only the location is in the payload, with no rank or place id.
     */
    override fun tilePinFixed(latitude: Double, longitude: Double, stateLogContext: StateLogContext) {
        if (isFrequentAddressLogAvailable) {
            logDataLayer.tilePinFixed(latitude, longitude, stateLogContext).subscribe(
                {}, {})
        }

        val provider = AnalyticsEventProviders.AppMetrica
        val appMetricaEvent = mapOf(
            "tile" to mapOf(
                "type" to TileLogServiceType.PIN.typeId,
                "context" to stateLogContext.id,
                "payload" to mapOf(
                    "location" to mapOf(
                        "latitude" to latitude,
                        "longitude" to longitude
                    )
                ),
                "service" to 8,
                "timestamp" to System.currentTimeMillis()
            )
        )
        AnalyticsEventSender.sendAnalyticEvent(analytics, provider, "vali-log", appMetricaEvent)
    }
}
