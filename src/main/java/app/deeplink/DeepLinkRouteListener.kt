package app.deeplink

/**
 * A unit that a deep link is routed to: the link's path, its data and its sub-path.
 */
interface DeepLinkRouteListener {
    fun routeToTarget(path: String, data: String?, subPath: String?)
}
