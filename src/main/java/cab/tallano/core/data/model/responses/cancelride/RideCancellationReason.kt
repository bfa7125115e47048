/*
 * Gson maps one cancellation reason, which can carry nested sub-reasons and a nullable list of
 * actions.
 */
package cab.tallano.core.data.model.responses.cancelride

import com.google.gson.annotations.SerializedName

/**
 * The nested lists reuse SubReason and PreventionAction, so this class reads the same JSON keys as
 * SubReason plus sub_reason and actions.
 */
data class RideCancellationReason(
    @SerializedName("id") val id: Int,
    @SerializedName("reason") val reason: String,
    @SerializedName("des_enable") val isDescriptionEnabled: Boolean,
    @SerializedName("sub_reason") val subReasons: List<SubReason> = listOf(),
    @SerializedName("actions") val actions: List<PreventionAction>? = null
)
