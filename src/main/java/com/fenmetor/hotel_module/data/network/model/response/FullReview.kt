/*
 * Holds one review as Gson parses it from a response, mapping snake_case JSON keys onto camelCase
 * read-only properties. Dates arrive as Long values and every rating as a Double, alongside
 * booking and recommendation flags and a status string.
 */
package com.fenmetor.hotel_module.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two reviews with equal fields compare equal.
 */
data class FullReview(
    @SerializedName("id")
    val id: Int,
    @SerializedName("registered_date")
    val registeredDate: Long,
    @SerializedName("update_date")
    val updateDate: Long,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("fullname")
    val fullName: String,
    @SerializedName("recommended")
    val recommended: Boolean,
    @SerializedName("rate_overall")
    val rateOverall: Double,
    @SerializedName("rate_clean")
    val rateClean: Double,
    @SerializedName("rate_location")
    val rateLocation: Double,
    @SerializedName("rate_value_for_money")
    val rateValueForMoney: Double,
    @SerializedName("rate_staff")
    val rateStaff: Double,
    @SerializedName("rate_food_quality")
    val rateFoodQuality: Double,
    @SerializedName("rate_facility")
    val rateFacility: Double,
    @SerializedName("has_ever_booked")
    val hasEverBooked: Boolean,
    @SerializedName("status")
    val status: String
)
