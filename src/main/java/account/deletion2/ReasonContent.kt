/*
 * Gson model of the extra content a deletion reason may carry, typed by ReasonContentType and
 * optionally naming an action URL with a DeleteAccountActionType; every field is nullable.
 */
package account.deletion2

import cab.tallano.cab.side.units.setting.account_security.data.models.DeleteAccountActionType
import cab.tallano.cab.side.units.setting.account_security.data.models.ReasonContentType
import com.google.gson.annotations.SerializedName

data class ReasonContent(
    @SerializedName("type") val type: ReasonContentType?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("hint") val hint: String?,
    @SerializedName("action_url") val actionUrl: String?,
    @SerializedName("action_type") val actionType: DeleteAccountActionType?
)
