/*
 * Gson response carrying a list of home cards on top of BaseResponse.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home

import app.error.model.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * The field is null when the JSON has no items key.
 */
data class DynamicCardResponse(@SerializedName("items") var items: List<CardItemResponse>? = null) :
    BaseResponse()
