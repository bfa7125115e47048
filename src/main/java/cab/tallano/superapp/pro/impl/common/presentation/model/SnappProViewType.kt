package cab.tallano.superapp.pro.impl.common.presentation.model

/**
 * The kinds of rows the pro screens show, each with the key of the content section it shows; an
 * adapter's view type is the ordinal.
 */
enum class SnappProViewType(val key: String) {
    BANNER("banner"),
    BUTTON("button"),
    CARD("card"),
    CARD_PACKAGE("card_package"),
    CONTENT("content"),
    DIVIDER("divider"),
    FAQ("faq"),
    FLAT_PACKAGE("flat_package"),
    HISTORY("transaction_history"),
    PACKAGE("package"),
    STATUS_CARD("status_card"),
    TIERED_PACKAGE("tiered_package"),
    UNKNOWN("unknown");

    companion object {
        /**
         * The type with this ordinal, or UNKNOWN for one that no type has.
         */
        fun getSafeValue(ordinal: Int): SnappProViewType = entries.getOrElse(ordinal) { UNKNOWN }
    }
}
