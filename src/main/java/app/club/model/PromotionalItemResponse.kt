/*
 * Gson-mapped promotional item. Only id and productId are non-null; the name, cost text, deep link
 * and image URL may each be null.
 */
package app.club.model

import com.google.gson.annotations.SerializedName

data class PromotionalItemResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cost")
    val cost : String?,
    @SerializedName("deep_link")
    val deeplink: String?,
    @SerializedName("image_url")
    val imageUrl: String?
)
