package events

/** The report events that the voucher centre's promotions list sends. */
object ReportEvents {
    object CydaNor {
        const val PROMOTION_LIST_FILTER_CLICK = "PROMOTION_LIST_FILTER_CLICK"
        const val PROMOTION_LIST_FILTER_SCROLL = "PROMOTION_LIST_FILTER_SCROLL"
        const val PROMOTION_LIST_DETAIL_BUTTON_CLICK = "PROMOTION_LIST_DETAIL_BUTTON_CLICK"
        const val PROMOTION_LIST_SHOW_DETAIL_CLICK = "PROMOTION_LIST_SHOW_DETAIL_CLICK"
    }
}
