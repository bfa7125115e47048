/*
 * Models the three kinds of rows in the favorites list. Each kind reports the view type that
 * FavoriteViewHolderFactory switches on, so a new kind also needs a new branch there.
 */
package app.favorites

import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.search.api.adapter.FavoriteLocationViewType

sealed class FavoriteListItem {
    abstract val viewType: FavoriteLocationViewType
    class LocationItem(val item: FavoriteModel) : FavoriteListItem() {
        override val viewType: FavoriteLocationViewType
            get() = FavoriteLocationViewType.LocationItem
    }

    data object AddFavoriteLocation : FavoriteListItem() {
        override val viewType: FavoriteLocationViewType
            get() = FavoriteLocationViewType.AddFavorite
    }

    data object ReorderFavoriteLocation : FavoriteListItem() {
        override val viewType: FavoriteLocationViewType
            get() = FavoriteLocationViewType.SortFavorite
    }
}
