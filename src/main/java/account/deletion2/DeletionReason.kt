/*
 * Gson model of one account-deletion reason; only title is non-null, so priority, content, key and
 * id may all be absent.
 */
package account.deletion2

import cab.tallano.cab.side.units.setting.account_security.data.models.ReasonKey
import com.google.gson.annotations.SerializedName

data class DeletionReason(
    @SerializedName("title") val title: String,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("content") val content: ReasonContent?,
    @SerializedName("reason_key") val reasonKey: ReasonKey?,
    @SerializedName("reason_id") val reasonId: Int?,
)
