package com.fenmetor.flight_module.units.flight.book.payment

/**
 * What changed in a booking since the search: the outbound (OUT) or inbound (IN) flight's time,
 * the price, or all of them; BookChangeEntity names one.
 */
enum class BookChangeType {
    ALL_CHANGE,
    OUT_TIME_PRICE_CHANGE,
    IN_TIME_PRICE_CHANGE,
    PRICE_CHANGE,
    OUT_IN_TIME_CHANGE,
    IN_TIME_CHANGE,
    OUT_TIME_CHANGE
}
