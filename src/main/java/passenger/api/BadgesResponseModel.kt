/*
 * Response body for the badges call, holding an optional badge list and rating text that Gson maps
 * from JSON.
 */
package passenger.api

import app.error.model.BaseResponse
import cab.tallano.cab.side.data.profile.Badge
import com.google.gson.annotations.SerializedName

data class BadgesResponseModel(
    @SerializedName("badges")
    val badges: List<Badge>?,
    @SerializedName("rating")
    val rating: String?
) : BaseResponse()
