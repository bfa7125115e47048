/*
 * Moves this review-submit screen's two arguments, a hotel id and a RateReviewBookState, into and
 * out of an Android Bundle. toBundle writes hotelId as a string and bookState as Parcelable or
 * Serializable, whichever the class implements. fromBundle reads the same keys, "hotelId" and
 * "bookState", and rebuilds the object. Both directions throw UnsupportedOperationException when
 * the type implements neither interface. fromBundle also throws IllegalArgumentException when a
 * key is missing or holds null.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.submit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenmetor.hotel_module.data.network.model.response.RateReviewBookState
import java.io.Serializable

data class HotelSubmitRRFragmentArgs(
    val hotelId: String,
    val bookState: RateReviewBookState
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("hotelId", this.hotelId)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RateReviewBookState::class.java)) {
            result.putParcelable("bookState", this.bookState as Parcelable)
        } else{
            if (Serializable::class.java.isAssignableFrom(RateReviewBookState::class.java)) {
                result.putSerializable("bookState", this.bookState as Serializable)
            } else{
                throw UnsupportedOperationException("${RateReviewBookState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelSubmitRRFragmentArgs {
            // The loader is set before any read so that a parcelled bookState can be rebuilt with
            // the class loader that loaded this class.
            bundle.classLoader = HotelSubmitRRFragmentArgs::class.java.classLoader
            val hotelId: String
            if (bundle.containsKey("hotelId")) {
                val hotelIdValue = bundle.getString("hotelId")
                if (hotelIdValue == null) {
                    throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value.")
                } else {
                    hotelId = hotelIdValue
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
            }

            val bookState: RateReviewBookState?
            if (bundle.containsKey("bookState")) {
                if (!Parcelable::class.java.isAssignableFrom(RateReviewBookState::class.java) && !Serializable::class.java.isAssignableFrom(
                        RateReviewBookState::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${RateReviewBookState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast to the nullable type lets a stored null through to the check below, but
                // a value of another type fails here with a ClassCastException.
                bookState = bundle.get("bookState") as RateReviewBookState?
                if (bookState == null) {
                    throw IllegalArgumentException("Argument \"bookState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookState\" is missing and does not have an android:defaultValue")
            }

            return HotelSubmitRRFragmentArgs(hotelId, bookState)
        }
    }
}
