/*
 * Gson model of the status card section: "config" holds the pro subscription's state and the
 * remaining time, each as a nested object.
 */
package prosection

import app.layout.dto.HomeContentResponseType
import com.google.gson.annotations.SerializedName

/** The subscription's status card section. */
data class StatusCardSectionDto(
    @SerializedName("config") val statusCard: StatusCard
) : HomeContentResponseType() {

    data class StatusCard(
        @SerializedName("pro") val pro: Pro,
        @SerializedName("remaining") val remaining: Remaining,
    )

    /**
     * Its text fields are nullable, so a missing key reads as null.
     */
    data class Pro(
        @SerializedName("status") val status: String?,
        @SerializedName("is_pro") val isPro: Boolean,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("expiration_message") val expirationMessage: String?,
    )

    /**
     * expirationDate is read as a JSON number and is null when absent.
     */
    data class Remaining(
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("expiration_date") val expirationDate: Long?,
    )
}
