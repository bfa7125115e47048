/*
 * Parsed cancellation heads-up: the display type, one display variant, optional prevention actions
 * and buttons. The JsonAdapter sends Gson reading through
 * CancellationFeeHeadsUpResponseDeserializer, which reads the display from per-type keys rather
 * than "display".
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.responses.cancelride.PreventionAction

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(CancellationFeeHeadsUpResponseDeserializer::class)
data class CancellationHeadsUpResponse(
    @SerializedName("display_type") val displayType: String = "",
    @SerializedName("display") val display: CancellationDisplay? = null,
    @SerializedName("actions") val actions: List<PreventionAction>? = null,
    @SerializedName("buttons") val buttons: HeadsUpButtons? = null
) : BaseResponse()
