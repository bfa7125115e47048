package cab.tallano.map.personalized_places.api.domain

import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel

/**
 * A place of the passenger's own that the map offers as origin or destination: a saved favourite
 * or a point the passenger often starts or ends a ride at.
 */
sealed class PersonalizedPlace {
    abstract val id: String
    abstract val coordinates: TallanoLatLng

    /** Which end of the ride a place is chosen for. */
    enum class SelectionType { ORIGIN, DESTINATION }

    data class Favorite(val favoriteModel: FavoriteModel) : PersonalizedPlace() {
        override val id: String
            get() = favoriteModel.id.toString()
        override val coordinates: TallanoLatLng
            get() = TallanoLatLng(favoriteModel.formattedAddress?.lat ?: 0.0, favoriteModel.formattedAddress?.lng ?: 0.0)
        val displayLabel: String
            get() = favoriteModel.name.orEmpty()
    }

    data class FrequentPoint(val frequentPin: FrequentPointModel) : PersonalizedPlace() {
        override val id: String
            get() = "${frequentPin.getLat()},${frequentPin.getLng()}"
        override val coordinates: TallanoLatLng
            get() = TallanoLatLng(frequentPin.getLat(), frequentPin.getLng())
    }
}
