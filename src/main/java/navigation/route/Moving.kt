/*
 * Wraps the split route progress as the on-route result.
 */
package navigation.route

data class Moving(val routeProgress: RouteProgress) : RouteResult
