/*
 * Enables the origin on a recommendation state and sets its origin address, mutating the same
 * object it returns.
 */
package app.home.factories

import app.home.models.riderecommender.RecommendContent.RideDestinationItem
import app.home.models.riderecommender.RideRecommendState
import dto.OriginAddress

private class RideRecommendOriginLambda(
    private val meta: RideRecommendState,
    private val originAddress: OriginAddress,
) {
    operator fun invoke(): RideDestinationItem {
        // Throws ClassCastException unless the state is a RideDestinationItem.
        val meta = meta as RideDestinationItem
        val result = meta.apply { originEnabled = true }
        result.originAddress = originAddress
        return result
    }
}
