/*
 * Groups service type items under one category id, name and analytics id.
 */
package app.cab.pricing2

data class CabServiceTypesCategory(
    val categoryId: Int,
    val categoryName: String,
    val categoryAnalyticsId: String,
    val services: List<CabServiceTypeItem>
)
