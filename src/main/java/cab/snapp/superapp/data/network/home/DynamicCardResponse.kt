package cab.snapp.superapp.data.network.home

import app.error.model.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * dynamic card response
 *
 * @property items card items of the response
 */
data class DynamicCardResponse(
    @SerializedName("items")
    var items: ArrayList<CardItemResponse>? = null
) : BaseResponse()
