/*
 * Sealed price-fetch lifecycle (not fetched, fetching, fetched), where each state carries its
 * request tag and NotFetched defaults to 0.
 */
package cab.tallano.passenger.data.cab.price.model

sealed class CabPriceFetchState(open var requestTag: Int) {

    class NotFetched(override var requestTag: Int = 0) : CabPriceFetchState(requestTag)

    class Fetching(override var requestTag: Int) : CabPriceFetchState(requestTag)

    class Fetched(override var requestTag: Int) : CabPriceFetchState(requestTag)
}
