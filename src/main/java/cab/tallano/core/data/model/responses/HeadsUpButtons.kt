package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * The cancellation heads-up dialog's buttons as the server sets them; a missing one keeps the app's own.
 */
data class HeadsUpButtons(
    @SerializedName("confirm") val confirmButton: HeadsUpButton? = null,
    @SerializedName("dismiss") val dismissButton: HeadsUpButton? = null
)

data class HeadsUpButton(
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: HeadsUpButtonType? = null
)
