package navigation.route

/**
 * Where the driver stands against the route the tracker was given: no route to follow, off it, or
 * moving along it ([Moving], with the progress).
 */
sealed interface RouteResult {
    data object NoRoute : RouteResult

    data object OffRoute : RouteResult
}

/**
 * The driver has passed the route's last segment.
 */
data object Arrived : RouteResult
