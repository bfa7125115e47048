/*
 * Builds the display model for one user review. At construction it copies the review's
 * per-category rates into the inherited rating fields, derives a happiness level from the overall
 * rate and formats the registration date. The open flag holds an expand/collapse state that toggle
 * flips. Every value lives in an ObservableField, so any view bound to it updates when it is set.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.items

import androidx.databinding.ObservableField

import com.fenmetor.hotel_module.data.network.model.response.FullReview
import com.fenmetor.utils.DateUtils

class HotelUserRatingModel(
    val review: FullReview
) : HotelOverallRatingModel() {
    val open: ObservableField<Boolean> = ObservableField(false)
    val happiness: ObservableField<Int> = ObservableField(0)
    var data: ObservableField<String> = ObservableField()

    init {
        facilitiesRating.set(review.rateFacility)
        valuePerCostRating.set(review.rateValueForMoney)
        staffCourtesyRating.set(review.rateStaff)
        locationRating.set(review.rateLocation)
        cleannessRating.set(review.rateClean)
        foodCateringRating.set(review.rateFoodQuality)
        overallRate.set(review.rateOverall)
        // Maps the overall rate to a happiness level from 1 to 3
        happiness.set(
            when {
                // The comparisons are strict: an overall rate of 3.5 gives 3, exactly 3.0 gives 2,
                // and 2.0 or below gives 1. The !! relies on overallRate holding the value just
                // copied from review.rateOverall.
                overallRate.get()!! > 3.0 -> 3
                overallRate.get()!! > 2.0 -> 2
                else -> 1
            }
        )
        // The registration date is first converted by getPersianDate, then passed through
        // completeDate, and the result is stored in data.
        data.set(
            DateUtils.completeDate(
                DateUtils.getPersianDate(
                    review.registeredDate
                )
            )
        )
    }

    /**
     * Inverts the flag; if open ever held null, ?.not() yields null and it stays null.
     */
    fun toggle() {
        open.set(open.get()?.not())
    }
}
