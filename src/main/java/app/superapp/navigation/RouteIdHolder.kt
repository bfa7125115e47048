/*
 * Open base class that gives subclasses a route id string.
 */
package app.superapp.navigation

open class RouteIdHolder(val routeId: String)
