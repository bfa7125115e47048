package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item

import androidx.annotation.StringRes
import com.fenmetor.hotel_module.R

/**
 * A reserve's state as the server names it, with the text of the action its row offers and the
 * action a click runs: a booking being filled in is continued, an unpaid one paid, a paid one can
 * be cancelled; a cancelled or failed one offers nothing.
 */
enum class ReservationType(val state: String, @StringRes val persianValue: Int, val action: String) {
    SHOPPING("shopping", R.string.hotel_reserve_continue, "ACTION_OPEN_RESERVE"),
    WAITING_PAYMENT("waiting_payment", R.string.hotel_reserve_pay, "ACTION_OPEN_PAYMENT"),
    RESERVED("reserved", R.string.hotel_reserve_cancel, "ACTION_CANCEL"),
    CANCELED("canceled", R.string.hotel_reserve_canceled, "ACTION_DO_NOTHING"),
    FAILED("failed", R.string.hotel_reserve_failed, "ACTION_DO_NOTHING");

    companion object {
        private fun of(state: String?) = values().firstOrNull { it.state == state }

        /** The row's action text for the state; a state it doesn't know reads as failed. */
        @StringRes
        fun getPersianValueResource(state: String?): Int = (of(state) ?: FAILED).persianValue

        /** The action of the state; none for a state it doesn't know. */
        fun findActions(state: String?): String = of(state)?.action ?: ""
    }
}
