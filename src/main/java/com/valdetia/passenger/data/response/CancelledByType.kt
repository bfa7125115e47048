package com.valdetia.passenger.data.response

/** Who cancelled an order. */
enum class CancelledByType {
    CUSTOMER,
    BIKER,
    ADMIN
}
