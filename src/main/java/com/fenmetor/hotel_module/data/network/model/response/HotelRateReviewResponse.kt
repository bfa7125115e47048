/*
 * Gson model for a batch of rate reviews plus the id of the last review.
 */
package com.fenmetor.hotel_module.data.network.model.response

import com.google.gson.annotations.SerializedName

data class HotelRateReviewResponse(
    @SerializedName("lastReviewId")
    val lastReviewId: Int,
    @SerializedName("rateReviews")
    val rateReviews: List<RateReview>
) {


    companion object {
        /**
         * Shared empty instance with an Int.MIN_VALUE id.
         */
        val EMPTY_RESPONSE = HotelRateReviewResponse(Int.MIN_VALUE, emptyList())
    }
}
