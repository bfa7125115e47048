/*
 * Declares the search's logging calls, most of which carry a StateLogContext. A history selection
 * allows a null place id and null coordinates, whereas selecting a search result and fixing its
 * pin require them. searchItemSelected also takes the result's optional texts, type, distance,
 * area length and language.
 */
package maplog

import base.rank.BaseRank
import cab.tallano.map.log.api.data.StateLogContext

/**
 * The search's events: results, history and city search shown and chosen, a search result's pin
 * fixed. `app.di.models.MapAnalyticsLogger` implements it.
 */
interface SearchLogHelper {
    fun citySearchItemSelected(cityId: Int, stateLogContext: StateLogContext)

    fun getCityItemSelected(cityId: Int, stateLogContext: StateLogContext)

    fun emptySearchHistoryItemsShown(stateLogContext: StateLogContext)

    /**
     * The two obvoTo calls take a free key and value pair instead of a state context.
     */
    fun obvoToOnSearchClicked(key: String, value: String)

    fun obvoToOnSearchShown(key: String, value: String)

    fun searchHistoryItemSelected(
        placeId: String?,
        latitude: Double?,
        longitude: Double?,
        rank: BaseRank,
        stateLogContext: StateLogContext,
    )

    fun searchHistoryItemsShown(ids: List<String>, stateLogContext: StateLogContext)

    fun searchItemPinFixed(
        latitude: Double,
        longitude: Double,
        placeId: String,
        context: StateLogContext,
    )

    fun searchItemSelected(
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
        stateLogContext: StateLogContext,
    )
}
