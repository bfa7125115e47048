package cab.tallano.passenger.data.cab.price.model

/**
 * Only category is mutable and may stay null; every other field is required.
 */
data class CabServiceTypeItem(
    var category: CabServiceTypesCategory? = null,
    val serviceTypeId: Int,
    val name: String,
    val analyticsId: String,
    val description: String,
    val isMineTiaEnabled: Boolean,
    val canUseVoucher: Boolean,
    val photoUrl: String?,
    val isNew: Boolean,
    val comingSoon: Boolean
)
