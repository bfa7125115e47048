/*
 * Holds the passenger's mutable choices for a price request, each starting at a default such as
 * DEFAULT_WAITING_KEY.
 */
package cab.tallano.passenger.data.cab.price.model

import cab.tallano.passenger.data.cab.CabCoordinate
import cab.tallano.passenger.data.cab.price.DEFAULT_WAITING_KEY

data class CabPriceUserSelectedOptions(
    var selectedRoundTrip: Boolean = false,
    var selectedWaitingKey: String? = DEFAULT_WAITING_KEY,
    var extraDestination: List<CabCoordinate> = emptyList(),
    var selectedCategory: CabServiceTypesCategory? = null,
    var hurryFlag: String? = null
) {
    /**
     * Mirrors the constructor defaults field by field, so a field added to the constructor must be
     * added here too or it survives a reset.
     */
    fun reset() {
        selectedRoundTrip = false
        selectedWaitingKey = DEFAULT_WAITING_KEY
        extraDestination = emptyList()
        selectedCategory = null
        hurryFlag = null
    }
}
