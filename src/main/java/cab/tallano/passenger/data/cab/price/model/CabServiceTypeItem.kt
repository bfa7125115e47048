package cab.tallano.passenger.data.cab.price.model

/**
 * Only category is mutable and may stay null; every other field is required. category is
 * declared in the body, so equals, hashCode and toString leave out that back-reference to the
 * category, whose services hold this item.
 */
data class CabServiceTypeItem(
    val serviceTypeId: Int,
    val name: String,
    val analyticsId: String,
    val description: String,
    val isMineTiaEnabled: Boolean,
    val canUseVoucher: Boolean,
    val photoUrl: String?,
    val isNew: Boolean,
    val comingSoon: Boolean
) {
    var category: CabServiceTypesCategory? = null
}
