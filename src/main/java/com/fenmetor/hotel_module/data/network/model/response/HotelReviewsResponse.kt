package com.fenmetor.hotel_module.data.network.model.response

/**
 * A hotel's reviews.
 */
data class HotelReviewsResponse(
    val reviews: List<FullReview> = listOf()
)
