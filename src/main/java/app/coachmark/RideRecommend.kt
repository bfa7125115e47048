/*
 * List item for a ride recommendation card; shouldRefresh starts true.
 */
package app.coachmark

import recommend.RideRecommendState

data class RideRecommend(
    override val id: String,
    val cardType: Int,
    var state: RideRecommendState? = null,
    var shouldRefresh: Boolean = true,
) : ListItem
