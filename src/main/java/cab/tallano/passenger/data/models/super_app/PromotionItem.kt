package cab.tallano.passenger.data.models.super_app

/**
 * Promotions section data model
 *
 * @property enabled                    display the item in feed or not.
 * @property walletAmount               amount of wallet charge to display.
 * @property point                      loyalty points to display.
 * @property isLoyaltyEnabled           whether loyalty is enabled or not
 * @property items                      A list of [ServiceIcon] item that should be displayed.
 */

data class PromotionItem(
    var enabled: Boolean = true,
    var walletAmount: String? = null,
    var point: String? = null,
    var isLoyaltyEnabled: Boolean = false,
    var items: List<ServiceIcon>? = emptyList()
) : SectionItem()
