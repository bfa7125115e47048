package app.cab.pricing2

/**
 * category is the only mutable field, so it can be set after the owning category is built. It is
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
    val comingSoon: Boolean,
    val isMireVikEnabled: Boolean,
    val serviceTypeTcv: Int,
    val needAdditionalInfo: Boolean,
    val isHurryEnabled: Boolean,
    val isFlexiEnabled: Boolean
) {
    var category: CabServiceTypesCategory? = null
}
