package com.valdetia.passenger.data.response

/** Whether a wallet can pay: active, still to be activated by the customer, or down for a while. */
enum class WalletStatus {
    ACTIVE,
    INACTIVE,
    TEMPORARY_UNAVAILABLE
}
