/*
 * Builds the NavDirections that the hotel profile fragment hands to its NavController. Each
 * companion function returns either a bare ActionOnlyNavDirections for routes with no arguments,
 * or a private class that holds the arguments. On every read of arguments, that class builds a
 * fresh Bundle whose keys must match the names the destination's Args parse. A renamed key, or one
 * put as another type, makes the destination fail to read it. Ids are Ints on most routes but a
 * String on the reviews route.
 */
package com.fenmetor.hotel_module.units.hotel.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R

/**
 * The hotel profile's actions in hotel_profile_nav_graph, with the arguments that their
 * destinations' Args read.
 */
class HotelProfileFragmentDirections private constructor() {
  /**
   * hotelId travels here as a String, put with putString, while every other route in this class
   * puts its ids as Ints.
   */
  private data class ActionHotelProfileFragmentToRateReviewFragment(val hotelId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_hotelProfileFragment_to_rateReviewFragment
    override val arguments: Bundle get() = Bundle().apply { putString("hotelId", hotelId) }
  }

  /**
   * Carries the room and the hotel as Ints and the night range as two Strings, under the keys
   * roomId, hotelId, dateFrom and dateTo.
   */
  private data class ActionHotelProfileFragmentToRoomOtherNightsFragment(
    val roomId: Int,
    val hotelId: Int,
    val dateFrom: String,
    val dateTo: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_hotelProfileFragment_to_roomOtherNightsFragment
    override val arguments: Bundle get() = Bundle().apply {
      putInt("roomId", roomId)
      putInt("hotelId", hotelId)
      putString("dateFrom", dateFrom)
      putString("dateTo", dateTo)
    }
  }

  /**
   * This is a plain class, not a data class like its siblings. Two instances holding equal arrays
   * are therefore not equal.
   */
  private class ActionHotelProfileFragmentToRoomFacilitiesFragment(val facilities: Array<String>) : NavDirections {
    override val actionId: Int get() = R.id.action_hotelProfileFragment_to_roomFacilitiesFragment
    override val arguments: Bundle get() = Bundle().apply { putStringArray("facilities", facilities) }
  }

  private data class ActionHotelProfileFragmentToHotelRecommendationFragment(
    val hotelId: Int,
    val checkIn: String,
    val checkOut: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_hotelProfileFragment_to_hotelRecommendationFragment
    override val arguments: Bundle get() = Bundle().apply {
      putInt("hotelId", hotelId)
      putString("checkIn", checkIn)
      putString("checkOut", checkOut)
    }
  }

  /**
   * All five keys are put, rackTitle included, because HotelRacksFragmentArgs.fromBundle requires
   * every one of them and throws on the first one it lacks.
   */
  private data class ActionHotelProfileFragmentToHotelRacksFragment(
    val hotelId: Int,
    val roomId: Int,
    val dateFrom: String,
    val dateTo: String,
    val rackTitle: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_hotelProfileFragment_to_hotelRacksFragment
    override val arguments: Bundle get() = Bundle().apply {
      putInt("hotelId", hotelId)
      putInt("roomId", roomId)
      putString("dateFrom", dateFrom)
      putString("dateTo", dateTo)
      putString("rackTitle", rackTitle)
    }
  }

  /** Another hotel's profile in place of this one (a recommended hotel). */
  private data class ActionHotelProfileFragmentSelf(val hotelId: Int, val daysAfter: Int = 0) : NavDirections {
    /**
     * Navigates back into the profile fragment itself. daysAfter is always put, so the Bundle has
     * that key even when the caller relied on the default of 0.
     */
    override val actionId: Int get() = R.id.action_hotelProfileFragment_self
    override val arguments: Bundle get() = Bundle().apply {
      putInt("hotelId", hotelId)
      putInt("daysAfter", daysAfter)
    }
  }

  /**
   * These are the entry points the fragment calls. Each returns a new object typed only as
   * NavDirections, so the private classes stay hidden.
   */
  companion object {
    /**
     * The date picker, info and gallery routes carry no arguments, so the action id alone is
     * enough.
     */
    fun actionHotelProfileFragmentToHotelProfileDatePickerFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_hotelProfileFragment_to_hotelProfileDatePickerFragment)

    fun actionHotelProfileFragmentToHotelProfileInfoFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_hotelProfileFragment_to_hotelProfileInfoFragment)

    fun actionHotelProfileFragmentToHotelProfileGalleryFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_hotelProfileFragment_to_hotelProfileGalleryFragment)

    fun actionHotelProfileFragmentToRateReviewFragment(hotelId: String): NavDirections =
      ActionHotelProfileFragmentToRateReviewFragment(hotelId)

    fun actionHotelProfileFragmentToRoomOtherNightsFragment(roomId: Int, hotelId: Int, dateFrom: String, dateTo: String): NavDirections =
      ActionHotelProfileFragmentToRoomOtherNightsFragment(roomId, hotelId, dateFrom, dateTo)

    fun actionHotelProfileFragmentToRoomFacilitiesFragment(facilities: Array<String>): NavDirections =
      ActionHotelProfileFragmentToRoomFacilitiesFragment(facilities)

    fun actionHotelProfileFragmentToHotelRecommendationFragment(hotelId: Int, checkIn: String, checkOut: String): NavDirections =
      ActionHotelProfileFragmentToHotelRecommendationFragment(hotelId, checkIn, checkOut)

    fun actionHotelProfileFragmentToHotelRacksFragment(hotelId: Int, roomId: Int, dateFrom: String, dateTo: String, rackTitle: String): NavDirections =
      ActionHotelProfileFragmentToHotelRacksFragment(hotelId, roomId, dateFrom, dateTo, rackTitle)

    /**
     * daysAfter defaults to 0 here as well as in the class, so both call forms produce the same
     * Bundle.
     */
    fun actionHotelProfileFragmentSelf(hotelId: Int, daysAfter: Int = 0): NavDirections =
      ActionHotelProfileFragmentSelf(hotelId, daysAfter)
  }
}
