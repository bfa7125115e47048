/*
 * Holds an optional icon and title; either may be null.
 */
package ride.waiting

data class CarpoolingSwitchingRule(
    val icon: String?,
    val title: String?
)
