/*
 * Creates the one navigation action from the reviews screen to the review submission screen. It
 * carries the hotel id as a String together with a RateReviewBookState.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.RateReviewBookState
import com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelSubmitRRFragmentArgs

/**
 * The reviews' action to the review submission, with the hotel and the stay that may be reviewed.
 */
class HotelRRFragmentDirections private constructor() {
  private data class ActionRateReviewFragmentToHotelRateReviewSubmissionFragment(
    val hotelId: String,
    val bookState: RateReviewBookState
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_rateReviewFragment_to_hotelRateReviewSubmissionFragment
    /**
     * The Bundle is built by HotelSubmitRRFragmentArgs itself, so the keys and the encoding of
     * bookState come from the destination's own Args class rather than being written out here.
     */
    override val arguments: Bundle get() = HotelSubmitRRFragmentArgs(hotelId, bookState).toBundle()
  }

  companion object {
    fun actionRateReviewFragmentToHotelRateReviewSubmissionFragment(hotelId: String, bookState: RateReviewBookState): NavDirections =
      ActionRateReviewFragmentToHotelRateReviewSubmissionFragment(hotelId, bookState)
  }
}
