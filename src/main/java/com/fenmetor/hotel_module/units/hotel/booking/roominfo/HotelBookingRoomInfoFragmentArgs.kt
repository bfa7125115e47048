/*
 * Reads and writes this screen's two navigation arguments in a Bundle. The shoppingId argument is
 * required and must be non-null. The page argument falls back to "not_set" only when its key is
 * absent.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roominfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelBookingRoomInfoFragmentArgs(
  val shoppingId: String,
  val page: String = "not_set"
) : NavArgs {
  /**
   * Both keys are always written, so fromBundle can read the result back unchanged.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("shoppingId", this.shoppingId)
    result.putString("page", this.page)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelBookingRoomInfoFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(HotelBookingRoomInfoFragmentArgs::class.java.classLoader)
      val __shoppingId : String?
      if (bundle.containsKey("shoppingId")) {
        __shoppingId = bundle.getString("shoppingId")
        if (__shoppingId == null) {
          throw IllegalArgumentException("Argument \"shoppingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key fails here, while a present key holding null fails above.
        throw IllegalArgumentException("Required argument \"shoppingId\" is missing and does not have an android:defaultValue")
      }
      val __page : String?
      if (bundle.containsKey("page")) {
        __page = bundle.getString("page")
        if (__page == null) {
          throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The default covers only an absent key; an explicit null throws instead.
        __page = "not_set"
      }
      return HotelBookingRoomInfoFragmentArgs(__shoppingId, __page)
    }
  }
}
