/*
 * Pairs a service category with its price items, plus a mutable ride-confirmation prompt and
 * waiting options that default to none.
 */
package cab.tallano.passenger.data.cab.price.model

import cab.tallano.passenger.data.models.RideWaiting

data class CabCategoryPrices(
    val category: CabServiceTypesCategory,
    val prices: List<CabPriceItem>,
    var shouldUserConfirmRide: Boolean = false,
    var messageForConfirmRide: String? = null,
    var availableWaitingItems: List<RideWaiting> = emptyList()
)
