/*
 * Wraps the list of services shown in the bottom bar.
 */
package app.coachmark

data class BottomBarServices(
    val services: List<Service2>
)
