package app.base

/**
 * The application as the ride history screens find their component.
 */
interface RideHistoryProvider {
    val rideHistoryComponent: Any
}
