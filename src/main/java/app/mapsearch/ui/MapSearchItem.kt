/*
 * Models the rows of a map search list as a closed set of item kinds. Each kind fixes its
 * MapSearchViewType, so an adapter can choose the row layout from the item alone. Header,
 * frequent-point, recent-search and search-result rows each wrap their own data, and the last
 * three carry showDivider, so whoever builds the list decides where dividers appear.
 */
package app.mapsearch.ui

import app.res3.Colors
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.map.search.impl.adapter.MapSearchViewType
import geo.place.GeoPlaceEntity

sealed class MapSearchItem {

    abstract val viewType: MapSearchViewType

    data class HeaderItem(
        val title: String,
        val isPoweredByTallano: Boolean = false
    ) : MapSearchItem() {
        override val viewType = MapSearchViewType.HEADER
    }

    data class FrequentPointItem(
        val data: FrequentPointModel,
        val showDivider: Boolean
    ) : MapSearchItem() {
        override val viewType = MapSearchViewType.FREQUENT_POINT
    }

    data class RecentSearchItem(
        val data: GeoPlaceEntity,
        val showDivider: Boolean
    ) : MapSearchItem() {
        override val viewType = MapSearchViewType.RECENT_SEARCH
    }

    /**
     * The icon base URL defaults to an empty string, both flags default to off and the highlight
     * color defaults to Colors.colorSecondary. showDivider has no default, so every caller must
     * supply it.
     */
    data class SearchResultItem(
        val data: GeoPlaceEntity,
        val searchIconBaseUrl: String = "",
        val isDynamicSearchIconEnabled: Boolean = false,
        val isMapSearchHighlightEnabled: Boolean = false,
        val searchHighlightColor: Int = Colors.colorSecondary,
        val showDivider: Boolean
    ) : MapSearchItem() {
        override val viewType = MapSearchViewType.SEARCH_RESULT
    }
}
