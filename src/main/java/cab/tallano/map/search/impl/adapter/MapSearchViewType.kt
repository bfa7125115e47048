package cab.tallano.map.search.impl.adapter

/**
 * The search list's row kinds; the adapter hands a kind's ordinal as its view type and reads it back with [fromOrdinal].
 */
enum class MapSearchViewType {
    HEADER,
    FREQUENT_POINT,
    RECENT_SEARCH,
    SEARCH_RESULT;

    companion object {
        @JvmStatic
        fun fromOrdinal(ordinal: Int): MapSearchViewType = entries[ordinal]
    }
}
