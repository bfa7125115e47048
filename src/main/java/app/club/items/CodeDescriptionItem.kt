/*
 * Carries the display, pricing and redemption data for one club code description.
 */
package app.club.items

import cab.tallano.superapp.club.impl.domain.ProductType

/**
 * The first eight properties are var and can be changed in place, while the rest are val; enabled
 * is a nullable Boolean, so null is a third state distinct from false.
 */
data class CodeDescriptionItem(
    var id: Long,
    var title: String,
    var content: CharSequence,
    var cost: Cost?,
    var badges: List<BadgeItem>,
    var price: Long,
    var iconUrl: String?,
    var imageUrl: String?,
    val productType: ProductType,
    val clubCtaRes: Int,
    val clubCtaText: String?,
    val points: Long,
    val multiRedemptionItem: MultiRedemptionItem?,
    val buttonItem: ButtonItem?,
    val enabled: Boolean?,
    val statusMessage: String?
)
