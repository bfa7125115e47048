/*
 * Ride-sharing contact entry: it has the same fields as the contact info model, plus nullable
 * flags for whether the ride was shared and whether the contact is eligible.
 */
package app.safety.model

import com.google.gson.annotations.SerializedName

data class SafetyShareRideDetailModel(
    @SerializedName("id")
    var contactId: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("share_type")
    val shareTypeId: Int?,
    @SerializedName("shared")
    val shared: Boolean?,
    @SerializedName("is_eligible")
    val isEligible: Boolean?,
)
