/*
 * Describes the move from this screen to the hotel profile graph as a NavDirections object. It
 * pairs the action id with a fresh Bundle holding both dates, the hotel id and daysAfter. The
 * private constructor leaves the companion function as the only entry point.
 */
package com.fenmetor.hotel_module.units.hotel.profile.recommendation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

class HotelRecommendationFragmentDirections private constructor() {
    /**
     * Both dates may be null and are stored as null. daysAfter defaults to 0, and the fragment's
     * call passes no value, so it sends 0.
     */
    data class ActionHotelRecommendationFragmentToHotelProfileNavGraph(
        val residenceStartDate: String?,
        val residenceEndDate: String?,
        val hotelId: Int,
        val daysAfter: Int = 0
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_hotelRecommendationFragment_to_hotel_profile_nav_graph

        /**
         * A new Bundle is built on each read, so changes to one returned bundle do not affect
         * later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("residenceStartDate", this.residenceStartDate)
            result.putString("residenceEndDate", this.residenceEndDate)
            result.putInt("hotelId", this.hotelId)
            result.putInt("daysAfter", this.daysAfter)
            return result
        }
    }

    companion object {
        fun actionHotelRecommendationFragmentToHotelProfileNavGraph(
            residenceStartDate: String?,
            residenceEndDate: String?,
            hotelId: Int,
            daysAfter: Int = 0
        ): NavDirections =
                ActionHotelRecommendationFragmentToHotelProfileNavGraph(
                    residenceStartDate,
                    residenceEndDate,
                    hotelId,
                    daysAfter
                )
    }
}
