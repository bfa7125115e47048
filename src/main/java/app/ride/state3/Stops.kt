/*
 * Mutable, nullable origin, destination and second destination text for a ride.
 */
package app.ride.state3

data class Stops(
    var origin: String?,
    var destination: String?,
    var secondDestination: String?
)
