/*
 * Builds the navigation action from the rate-review screen to the write-review screen. The action
 * carries the hotel id in a Bundle under the "hotelId" key, paired with the action's resource id.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import android.os.Bundle

import androidx.navigation.NavDirections

import com.fenmetor.hotel_module.R

/**
 * The private constructor means this class is only used through its companion factory.
 */
class HotelRateReviewFragmentDirections private constructor() {
    private data class ActionRateReviewFragmentToHotelWriteReviewFragment(
        val hotelId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_rateReviewFragment_to_hotelWriteReviewFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The bundle is rebuilt on each read of arguments.
            result.putString("hotelId", this.hotelId)
            return result
        }
    }

    companion object {
        /**
         * The private implementation type is returned only as NavDirections.
         */
        fun actionRateReviewFragmentToHotelWriteReviewFragment(hotelId: String): NavDirections =
                ActionRateReviewFragmentToHotelWriteReviewFragment(hotelId)
    }
}
