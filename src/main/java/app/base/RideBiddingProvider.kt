package app.base

/**
 * The application as the ride bidding screen finds its component.
 */
interface RideBiddingProvider {
    val rideBiddingComponent: Any
}
