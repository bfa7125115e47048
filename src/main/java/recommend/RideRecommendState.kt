package recommend

/**
 * What the home's ride recommendation card holds: nothing to recommend ([Empty]), or the recommendation
 * itself (the ride recommender's content items implement this).
 */
sealed interface RideRecommendState {
    data object Empty : RideRecommendState
}
