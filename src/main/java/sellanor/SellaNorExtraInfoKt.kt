/*
 * Copies SellaNorResponse fields, in constructor order, into a SellaNorExtraInfo.
 */
package sellanor

import cab.tallano.core.data.model.responses.ride_bidding.SellaNorResponse

internal fun SellaNorResponse.toSellaNorExtraInfo(): SellaNorExtraInfo {
    return SellaNorExtraInfo(originCity, destinationCity, basePrice, maxTTL, updateInterval, title, emptyBidMessage)
}
