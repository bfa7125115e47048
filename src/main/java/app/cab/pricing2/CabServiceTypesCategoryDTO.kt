/*
 * Wire form of one category as Gson reads it; the display name arrives under the key text.
 */
package app.cab.pricing2

import com.google.gson.annotations.SerializedName

/**
 * Name, analytics id and services are nullable, so turning this into the non-null
 * CabServiceTypesCategory has to handle null.
 */
data class CabServiceTypesCategoryDTO(
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("text")
    val categoryName: String?,
    @SerializedName("analytics_id")
    val categoryAnalyticsId: String?,
    @SerializedName("services")
    val services: List<CabServiceTypeItemDTO>?
)
