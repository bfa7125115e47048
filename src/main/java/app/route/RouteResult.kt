package app.route

import cab.tallano.map.latlng.TallanoLatLng

/**
 * Sealed class to represent different outcomes of route fetching operation.
 */
sealed class RouteResult {
    /**
     * Represents a successful route fetch operation with a list of coordinates.
     */
    data class Success(
        val coordinates: List<TallanoLatLng>,
    ) : RouteResult()

    /**
     * Represents a failed route fetch operation.
     * This is a sealed subclass of RouteResult.
     */
    sealed class Failure : RouteResult() {
        /**
         * Represents an unknown failure during the route fetch operation.
         * This is an object to indicate a singleton instance.
         */
        object Unknown : Failure()

        /**
         * Represents a failure due to excessive route fetch attempts (throttling).
         * This is an object to indicate a singleton instance.
         */
        object Throttled : Failure()
    }
}
