/*
 * Gson model of the first-format response, a nullable "items" list of RideRecommendV1DetailDto
 * entries.
 */
package dto

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

data class RideRecommendV1Dto(
    @SerializedName("items")
    val items: List<RideRecommendV1DetailDto>?,
) : BaseResponse(), DeeplinkTarget
