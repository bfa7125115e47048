/*
 * Gson model grouping button text with impact, warning and success sections; each is null when the
 * JSON omits it.
 */
package account.deletion2

import com.google.gson.annotations.SerializedName

data class DeletionDetails(
    @SerializedName("button_description")
    val buttonDescription: String?,
    @SerializedName("impact")
    val impact: DeleteAccountImpact?,
    @SerializedName("warning")
    val warning: DeleteAccountWarning?,
    @SerializedName("success")
    val success: DeleteAccountSuccess?,
)
