/*
 * Holds one service category as Gson reads it from JSON. The name, analytics id and service list
 * are nullable, so code that maps this class must handle missing keys.
 */
package cab.snapp.passenger.data.cab.price.model

import com.google.gson.annotations.SerializedName

data class CabServiceTypesCategoryDTO(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("text") val categoryName: String?,
    @SerializedName("analytics_id") val categoryAnalyticsId: String?,
    @SerializedName("services") val services: List<CabServiceTypeItemDTO>?
)
