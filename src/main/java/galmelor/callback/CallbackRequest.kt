package galmelor.callback

import app.error.model.BaseRequest
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Pairs a galmelor id with its callback payload as untyped JSON.
 */
data class CallbackRequest(
    @SerializedName("galmelor_id") val galmelorId: String,
    @SerializedName("callback") val callback: JsonObject,
) : BaseRequest()
