package com.fenmetor.hotel_module.units.hotel.profile.review.items

import androidx.databinding.ObservableField

/**
 * A hotel's rates by aspect and overall, as the review rows bind them; HotelUserRatingModel fills them
 * from one guest's review.
 */
open class HotelOverallRatingModel {
    val facilitiesRating: ObservableField<Double> = ObservableField()
    val valuePerCostRating: ObservableField<Double> = ObservableField()
    val staffCourtesyRating: ObservableField<Double> = ObservableField()
    val locationRating: ObservableField<Double> = ObservableField()
    val cleannessRating: ObservableField<Double> = ObservableField()
    val foodCateringRating: ObservableField<Double> = ObservableField()
    val overallRate: ObservableField<Double> = ObservableField()
}
