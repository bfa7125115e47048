/*
 * Gson model of a card's rating, made of a rate value and a number of rates.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home

import com.google.gson.annotations.SerializedName

data class CardRatingResponse(
    @SerializedName("number_of_rates") var numberOfRates: Int,
    @SerializedName("rate") var rate: Float
)
