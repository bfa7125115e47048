package com.valdetia.passenger.data.response

/** Where an order stands on the server. */
enum class OrderStatus {
    PENDING,
    ACCEPTED,
    DELIVERED,
    CANCELLED
}
