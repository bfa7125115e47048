/*
 * Collects the user's chosen options as mutable properties: string and boolean option maps, extra
 * destination coordinates, a selected category and a hurry flag.
 */
package app.cab.pricing2

import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import cab.tallano.core.data.model.CabCoordinate

data class CabPriceUserSelectedOptions(
    var selectOptions: Map<String, String> = emptyMap(),
    var booleanOptions: Map<String, Boolean> = emptyMap(),
    var extraDestination: List<CabCoordinate> = emptyList(),
    var selectedCategory: ServiceTypesCategory? = null,
    var hurryFlag: String? = null
) {
    /**
     * Restores each property to its constructor default by swapping references, so anyone still
     * holding the old maps or list keeps their contents.
     */
    fun reset() {
        selectOptions = emptyMap()
        booleanOptions = emptyMap()
        extraDestination = emptyList()
        selectedCategory = null
        hurryFlag = null
    }
}
