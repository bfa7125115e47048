/*
 * Holds one category of service types, with its services in the CabServiceTypeItem model rather
 * than the DTO.
 */
package cab.snapp.passenger.data.cab.price.model

data class CabServiceTypesCategory(
    val categoryId: Int,
    val categoryName: String,
    val categoryAnalyticsId: String,
    val services: List<CabServiceTypeItem>
)
