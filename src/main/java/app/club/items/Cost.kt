package app.club.items

import cab.tallano.superapp.club.impl.units.model.CostType

/**
 * What a club code costs: an amount, a percentage, an amount up to a cap, or only a description.
 */
data class Cost(
    val type: CostType,
    val amount: Long = 0L,
    val cap: Long = 0L,
    val description: String? = null,
)
