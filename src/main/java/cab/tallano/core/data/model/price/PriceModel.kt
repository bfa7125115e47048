package cab.tallano.core.data.model.price

import cab.tallano.core.data.model.ServiceTypeModel

/**
 * A service type's price in the older form that the ride state keeps (the last prices shown),
 * mapped from the price items of the price call.
 */
class PriceModel {
    var totalPrice: Int = 0
    var surged: Boolean = false
    var freeRide: Boolean = false
    var discountedPrice: Boolean = false
    var voucherType: Int = 0
    var service: ServiceTypeModel? = null
    var priceTexts: PriceTexts? = null
}
