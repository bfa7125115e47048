package com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput

/**
 * Receives what the review input screen submits: which text it was (experience, weaknesses or
 * strengths) and the text written.
 */
interface ReviewInputDataSetListener {
    fun onSubmitData(type: Int, text: String)
}
