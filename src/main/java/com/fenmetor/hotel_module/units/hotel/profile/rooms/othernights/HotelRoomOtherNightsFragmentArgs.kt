/*
 * Carries a room id, a hotel id and two date strings between screens as a Bundle. toBundle writes
 * each value under its own name, and fromBundle reads them back, throwing IllegalArgumentException
 * when any key is missing or a date is null. A bundle made by toBundle therefore yields an equal
 * object.
 */
package com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelRoomOtherNightsFragmentArgs(
  val roomId: Int,
  val hotelId: Int,
  val dateFrom: String,
  val dateTo: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key names must match the ones fromBundle reads.
    result.putInt("roomId", this.roomId)
    result.putInt("hotelId", this.hotelId)
    result.putString("dateFrom", this.dateFrom)
    result.putString("dateTo", this.dateTo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelRoomOtherNightsFragmentArgs {
      bundle.setClassLoader(HotelRoomOtherNightsFragmentArgs::class.java.classLoader)
      val __roomId : Int
      // containsKey is checked first because getInt returns 0 for an absent key, which could not
      // be told apart from a real id of 0.
      if (bundle.containsKey("roomId")) {
        __roomId = bundle.getInt("roomId")
      } else {
        throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
      }
      val __hotelId : Int
      if (bundle.containsKey("hotelId")) {
        __hotelId = bundle.getInt("hotelId")
      } else {
        throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
      }
      val __dateFrom : String?
      if (bundle.containsKey("dateFrom")) {
        __dateFrom = bundle.getString("dateFrom")
        if (__dateFrom == null) {
          throw IllegalArgumentException("Argument \"dateFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateFrom\" is missing and does not have an android:defaultValue")
      }
      val __dateTo : String?
      if (bundle.containsKey("dateTo")) {
        __dateTo = bundle.getString("dateTo")
        if (__dateTo == null) {
          throw IllegalArgumentException("Argument \"dateTo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateTo\" is missing and does not have an android:defaultValue")
      }
      return HotelRoomOtherNightsFragmentArgs(__roomId, __hotelId, __dateFrom, __dateTo)
    }
  }
}
