/*
 * Holds one promotional product row, with its cost kept as text.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

data class PromotionalItem(
    override var id: Long,
    override var viewType: ClubViewType,
    val productId: Long,
    val name: String,
    val cost: String,
    val deeplink: String,
    val imageUrl: String
) : ReceivedCodeItem {
    /**
     * The no-argument constructor fills zero ids, empty strings and the VENTURE view type.
     */
    constructor() : this(0, ClubViewType.VENTURE, 0, "", "", "", "")
}
