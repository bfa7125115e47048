/*
 * Promotion section holding a wallet amount, points, a loyalty flag and service icons.
 */
package cab.tallano.superapp.data.models

data class PromotionItem(
    var enabled: Boolean = true,
    var walletAmount: String? = null,
    var point: String? = null,
    var isLoyaltyEnabled: Boolean = false,
    var items: List<ServiceIcon>? = listOf(),
) : SectionItem()
