package cab.tallano.superapp.pro.impl.common.presentation.model

/**
 * The kinds of rows the pro screens show; an adapter's view type is the ordinal.
 */
enum class SnappProViewType {
    BANNER,
    BUTTON,
    CARD,
    CARD_PACKAGE,
    CONTENT,
    DIVIDER,
    FAQ,
    FLAT_PACKAGE,
    HISTORY,
    PACKAGE,
    STATUS_CARD,
    TIERED_PACKAGE,
    UNKNOWN;

    companion object {
        /**
         * The type with this ordinal, or UNKNOWN for one that no type has.
         */
        fun getSafeValue(ordinal: Int): SnappProViewType = entries.getOrElse(ordinal) { UNKNOWN }
    }
}
