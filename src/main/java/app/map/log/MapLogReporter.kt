/*
 * Turns each search and pickup-suggestion callback into one log request. Every override packs its
 * arguments into named fields and passes them to the private log helper. The helper posts a body
 * made of an event name and a fields map, using the client that LogNetworkManager holds at that
 * moment. Each call returns a Completable that finishes when the request does, and the reply
 * itself is discarded.
 */
package app.map.log

import app.error.model.BaseResponse
import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.log.api.data.ZenleRaSelectType
import cab.tallano.map.log.api.data.ZenleRaStateType
import io.reactivex.Completable
import search.SearchPayload
import javax.inject.Inject

/**
 * The map's search, tile, favourite and pickup-suggestion logs, each sent to the location service
 * as one event (`POST v1/passenger/map/log`: its name and fields; the tree names no path, so it is
 * its own). A state is sent by its label.
 */
class MapLogReporter @Inject constructor(private val logNetworkManager: LogNetworkManager) : SearchLogger() {

    /**
     * fields.toMap() keeps null values, and a later pair with the same key overwrites an earlier
     * one. ignoreElements drops the parsed reply, so callers see only completion or the error that
     * createNetworkObservable passes on. logInstance is read on every call, so a client that
     * LogNetworkManager rebuilt later is the one used.
     */
    private fun log(event: String, vararg fields: Pair<String, Any?>): Completable =
        createNetworkObservable(
            logNetworkManager.logInstance.POST("/v1/passenger/map/log", BaseResponse::class.java)
                .setPostBody(mapOf("event" to event, "fields" to fields.toMap()))
        ).ignoreElements()

    /**
     * Example: (35.7, 51.4, 12.5f, ctx) sends the fields lat 35.7, lng 51.4, accuracy 12.5 and
     * state ctx.label.
     */
    override fun currentLocationSelected(latitude: Double, longitude: Double, accuracy: Float, logStateData: StateLogContext) =
        log("current_location_selected", "lat" to latitude, "lng" to longitude, "accuracy" to accuracy, "state" to logStateData.label)

    override fun searchItemPinFixed(latitude: Double, longitude: Double, address: String, logStateData: StateLogContext) =
        log("search_item_pin_fixed", "lat" to latitude, "lng" to longitude, "address" to address, "state" to logStateData.label)

    /**
     * All twelve fields are sent every time, with null values for any nullable argument left
     * empty.
     */
    override fun searchItemSelected(
        latitude: Double,
        longitude: Double,
        address: String,
        rank: Int,
        favoriteId: String?,
        favoriteLabel: String?,
        favoriteCategory: SearchPayload.StructuredFormatting?,
        description: String?,
        distance: Int?,
        timestamp: Long?,
        tag: String?,
        logStateData: StateLogContext
    ) = log(
        "search_item_selected", "lat" to latitude, "lng" to longitude, "address" to address, "rank" to rank,
        "favorite_id" to favoriteId, "favorite_label" to favoriteLabel, "favorite_category" to favoriteCategory,
        "description" to description, "distance" to distance, "timestamp" to timestamp, "tag" to tag,
        "state" to logStateData.label
    )

    override fun tilePinFixed(latitude: Double, longitude: Double, logStateData: StateLogContext) =
        log("tile_pin_fixed", "lat" to latitude, "lng" to longitude, "state" to logStateData.label)

    override fun favoriteItemSelected(latitude: Double, longitude: Double, rank: Int, index: Int, logStateData: StateLogContext) =
        log("favorite_item_selected", "lat" to latitude, "lng" to longitude, "rank" to rank, "index" to index, "state" to logStateData.label)

    override fun frequentItemSelected(latitude: Double, longitude: Double, rank: Int, index: Int, logStateData: StateLogContext) =
        log("frequent_item_selected", "lat" to latitude, "lng" to longitude, "rank" to rank, "index" to index, "state" to logStateData.label)

    override fun citySearchItemSelected(rank: Int, logStateData: StateLogContext) =
        log("city_search_item_selected", "rank" to rank, "state" to logStateData.label)

    override fun getCityItemSelected(rank: Int, logStateData: StateLogContext) =
        log("get_city_item_selected", "rank" to rank, "state" to logStateData.label)

    /**
     * Logged under the pickup_suggestion_selected name, and both enums go as their typeId.
     */
    override fun zenleRaSelected(suggestionIds: List<String>, selectType: ZenleRaSelectType, suggestionState: ZenleRaStateType) =
        log("pickup_suggestion_selected", "ids" to suggestionIds, "select_type" to selectType.typeId, "state" to suggestionState.typeId)

    /**
     * A null list still sends an ids field, whose value is null.
     */
    override fun pickupSuggestionsShowed(suggestionIds: List<String>?) =
        log("pickup_suggestions_showed", "ids" to suggestionIds)
}
