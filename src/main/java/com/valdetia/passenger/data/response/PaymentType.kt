package com.valdetia.passenger.data.response

/** Who pays the fare and how: cash at a terminal, or the customer's credit. */
enum class PaymentType {
    CASH,
    CREDIT;

    /** The name a request gives it. */
    val requestString: String get() = name
}
