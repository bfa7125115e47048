/*
 * Gson model for the empty-state text, where JSON "message" fills title.
 */
package ordercenter3

import com.google.gson.annotations.SerializedName

data class CategoryEmptyMessageResponse(
    @SerializedName("message")
    val title: String?,
    @SerializedName("description")
    val description: String?,
)
