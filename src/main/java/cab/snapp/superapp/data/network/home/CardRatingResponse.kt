/*
 * Holds a card's rating: the rate value and its number_of_rates count.
 */
package cab.snapp.superapp.data.network.home

import com.google.gson.annotations.SerializedName

data class CardRatingResponse(
    @SerializedName("number_of_rates")
    var numberOfRates: Int,

    @SerializedName("rate")
    var rate: Float
)
