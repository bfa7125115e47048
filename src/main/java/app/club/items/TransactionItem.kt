/*
 * Holds one transaction as a ReceivedCodeItem with a Long price, text description and date,
 * integer icon and tint, and viewType defaulting to TRANSACTION.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

data class TransactionItem(
    override var id: Long,
    override var viewType: ClubViewType = ClubViewType.TRANSACTION,
    var price: Long,
    var description: CharSequence,
    var date: CharSequence,
    var icon: Int,
    var iconTint: Int,
) : ReceivedCodeItem
