package com.fenmetor.hotel_module.data.network.model.response

import com.fenmetor.utils.DateUtils

/**
 * A booking that a review is about: its room and its stay (ISO dates).
 */
data class BookingInfoSummary(
    val roomTitle: String? = null,
    val dateFrom: String,
    val dateTo: String
) {
    /**
     * The stay as the review screen shows it, in Persian short dates ("۲۰ آذر - ۲۲ آذر").
     */
    fun formatBookingSummaryDate(): String =
        DateUtils.shortDate(DateUtils.getPersianDate(dateFrom)) + " - " + DateUtils.shortDate(DateUtils.getPersianDate(dateTo))
}
