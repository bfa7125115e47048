/*
 * Groups an optional title with the promotional items found under the JSON key items.
 */
package app.club.response

import app.club.model.PromotionalItemResponse
import com.google.gson.annotations.SerializedName

data class PromotionalSectionResponse(
        @SerializedName("title")
        val title: String?,

        @SerializedName("items")
        val promotionalSection: List<PromotionalItemResponse>?
)
