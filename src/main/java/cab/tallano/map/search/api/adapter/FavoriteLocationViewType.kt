package cab.tallano.map.search.api.adapter

/**
 * The favourites list's row kinds; the adapter hands a kind's ordinal as its view type and reads it back with [from].
 */
enum class FavoriteLocationViewType {
    LocationItem,
    AddFavorite,
    SortFavorite;

    companion object {
        @JvmStatic
        fun from(viewType: Int): FavoriteLocationViewType = entries[viewType]
    }
}
