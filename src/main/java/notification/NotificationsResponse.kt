/*
 * Gson model of a notifications reply: a list of category-only entries and a status code. These
 * default to an empty list and zero.
 */
package notification

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("notifications")
    val notifications: List<Notification> = emptyList(),

    @SerializedName("status")
    val status: Int = 0
) : BaseResponse() {
    data class Notification(
        @SerializedName("category")
        val category: String = ""
    )
}
