package geo.place

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The places the search's autocomplete offers for what the passenger typed; null when the JSON
 * lacks "predictions".
 */
data class AutoCompleteResponse(
    @SerializedName("predictions")
    val predictions: List<Prediction>?
) : BaseResponse()
