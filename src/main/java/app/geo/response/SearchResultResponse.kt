/*
 * Gson model of a place-search reply, with untyped predictions, a powered-by string and a status,
 * all nullable and extending BaseResponse.
 */
package app.geo.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class SearchResultResponse(
    @SerializedName("predictions")
    val predictions: List<Any>? = null,
    @SerializedName("powered-by")
    val poweredBy: String? = null,
    @SerializedName("status")
    val status: String? = null
) : BaseResponse()
