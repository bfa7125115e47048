/*
 * Maps SellaNor bids to SellaNorModel; the list form evaluates receivedTime once, so every model
 * in one list shares that timestamp.
 */
package sellanor

import cab.tallano.core.data.model.responses.ride_bidding.SellaNor

fun SellaNor.toSellaNorModel(receivedTime: Long = System.currentTimeMillis()): SellaNorModel {
    return SellaNorModel(id, ttl, price, rating, eta, car, receivedTime)
}

fun List<SellaNor>.toRideBidsModel(receivedTime: Long = System.currentTimeMillis()): List<SellaNorModel> {
    return map { it.toSellaNorModel(receivedTime) }
}
