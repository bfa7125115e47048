/*
 * Builds the navigation action from the payment result screen back to the payment fragment. The
 * companion factory returns a private data class that supplies the action id and packs the
 * shopping id into a Bundle.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment.result

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

class BookingPaymentResultFragmentDirections private constructor() {
    private data class ActionBookingPaymentResultToBookingPaymentFragment(
        val shoppingId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_BookingPaymentResultToBookingPaymentFragment

        /**
         * Creates a fresh Bundle on each read, with the id under the "shoppingId" key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("shoppingId", this.shoppingId)
            return result
        }
    }

    companion object {
        fun actionBookingPaymentResultToBookingPaymentFragment(shoppingId: String):
                NavDirections = ActionBookingPaymentResultToBookingPaymentFragment(shoppingId)
    }
}
