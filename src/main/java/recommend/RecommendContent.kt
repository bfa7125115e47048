package recommend

import dto.RideRecommendV1DetailDto

/**
 * The content of the home's ride recommendation card: a recommended ride (the first version's card)
 * or the passenger's recent destinations to choose from (the second version's card). Expansion is
 * kept per card by the ride recommender.
 */
sealed class RecommendContent : RideRecommendState {
    abstract var isExpanded: Boolean

    data class RideRecommendItem(
        val response: RideRecommendV1DetailDto,
        override var isExpanded: Boolean = false,
    ) : RecommendContent()

    data class RideDestinationItem(
        val id: String,
        val iconUrl: String?,
        val destinations: List<Destination>,
        var selectedRideId: String? = null,
        var originEnabled: Boolean = false,
        override var isExpanded: Boolean = false,
        var originAddress: String? = null,
    ) : RecommendContent()

    /** A destination of a past ride, as the recommendation's chips show it. */
    data class Destination(
        val rideId: String,
        val ride_type: String?,
        val address: String?,
        val lat: String?,
        val lng: String?,
        val iconUrl: String?,
    )
}

/** No recommendation: the card is taken away. */
typealias EmptyRecommend = RideRecommendState.Empty

/** The recommendation is being fetched: the card shows its loading state. */
data object RecommendLoading : RideRecommendState
