package cab.tallano.superapp.club.impl.units.model

/**
 * The kinds of rows the club's lists show; an adapter's view type is the ordinal.
 */
enum class ClubViewType {
    LOADING,
    RETRY,
    EMPTY,
    CODE,
    FOOTER,
    VENTURE,
    SLIDER,
    LUCKY_CARD,
    ADVERTISING_BANNER,
    TRANSACTION,
    TRANSACTION_SHIMMER,
    UNKNOWN;

    companion object {
        /**
         * The type with this ordinal, or UNKNOWN for one that no type has.
         */
        fun getSafeValue(ordinal: Int): ClubViewType = entries.getOrElse(ordinal) { UNKNOWN }
    }
}
