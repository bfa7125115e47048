package com.valdetia.passenger.data.response

/** Where a terminal (a pick-up or drop-off point) of an order stands. */
enum class TerminalStatus {
    PENDING,
    PICKED_UP,
    DELIVERED
}
