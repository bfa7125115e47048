/*
 * Gson maps one entry of a cancellation reason's actions list into an identifier and a title.
 */
package cab.tallano.core.data.model.responses.cancelride

import com.google.gson.annotations.SerializedName

data class PreventionAction(
    @SerializedName("id") val id: ActionId,
    @SerializedName("title") val title: String
)
