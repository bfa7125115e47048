/*
 * Groups a product's code with its description, badges, icon and status; maxUse, cost and deepLink
 * may be null, and deepLink defaults to null.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.ProductStatus

data class BaseReceivedCodeProductModel(
    var description: String,
    var badges: List<BadgeItem>,
    var maxUse: Int?,
    var cost: Cost?,
    var code: String,
    var icon: String,
    var status: ProductStatus,
    val deepLink: String? = null
) {

}
