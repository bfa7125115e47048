package com.fenmetor.hotel_module.units.hotel.profile.review

import androidx.lifecycle.LiveDataScope
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.memory.HotelInMemoryData
import com.fenmetor.hotel_module.data.network.model.response.HotelOverallRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelSubmittableRateReview

/**
 * The reviews screen's mappers and loads that HotelRRViewModel names: the overall rate in words (the
 * thresholds of a review's happiness), whether the user may write a review and why, whether the user
 * is signed in to the module.
 */
val rateInTextMapper: (HotelOverallRateReviewResponse) -> Int = {
    when {
        it.overallRate > 3.0 -> R.string.hotel_rate_in_text_high
        it.overallRate > 2.0 -> R.string.hotel_rate_in_text_medium
        else -> R.string.hotel_rate_in_text_low
    }
}

val canWriteReviewMapper: (HotelSubmittableRateReview) -> Boolean = { submittable ->
    submittable.permissionToComment && submittable.rateReviewBookStates.any { it.allowToComment }
}

val theCauseMapper: (HotelSubmittableRateReview) -> Int = {
    if (canWriteReviewMapper(it)) R.string.hotel_rr_cause_can_write else R.string.hotel_rr_cause_no_stay
}

suspend fun LiveDataScope<Boolean>.isLoginBlock() = emit(!HotelInMemoryData.authToken.isNullOrEmpty())

suspend fun getOverallRateReviewBlock(viewModel: HotelRRViewModel): HotelOverallRateReviewResponse =
    viewModel.dataProvider.getHotelOverallRateReview(viewModel.hotelId)

suspend fun getSubmittableRateReviewBlock(viewModel: HotelRRViewModel): HotelSubmittableRateReview =
    viewModel.dataProvider.getHotelSubmittableRateReview(viewModel.hotelId)
