/*
 * Bundles a service category's price items with ride-confirmation flags, waiting options, optional
 * debt detail and an intercity value.
 */
package app.cab.pricing2

import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import cab.tallano.core.data.model.RideWaiting

data class CabCategoryPrices(
    val category: ServiceTypesCategory,
    val prices: List<CabPriceItem>,
    var shouldUserConfirmRide: Boolean = false,
    var messageForConfirmRide: String? = null,
    var availableWaitingItems: List<RideWaiting> = emptyList(),
    val intercityTcv: Int = -1,
    val debtDetail: CabDebtDetail? = null
) {
    /**
     * Set once at construction: the default -1 gives false, while any other value, e.g. 0 or 250,
     * gives true.
     */
    val isIntercity: Boolean = intercityTcv != -1
}
