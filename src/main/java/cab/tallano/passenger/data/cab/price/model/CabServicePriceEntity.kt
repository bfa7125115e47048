/*
 * Declares error message strings for price requests and a holder of CabCategoryPrices keyed by
 * Int.
 */
package cab.tallano.passenger.data.cab.price.model

import app.cab.pricing2.CabCategoryPrices
import java.util.HashMap

const val CATEGORY_NOT_SELECTED = "Category Not Selected for fetching price with options"
const val CATEGORY_DATA_ALREADY_FETCHED_ERROR = "Category data is already fetched"
const val COORDINATES_ARE_EMPTY_ERROR = "coordinates are empty"
const val CATEGORY_DATA_INVALID_FOR_PRICE_REQUEST_ERROR = "Category data is invalid for request"
const val DUPLICATE_PRICE_REQUEST_ERROR = "Duplicate price request"

class CabServicePriceEntity(
    var categoryPrices: HashMap<Int, CabCategoryPrices> = HashMap()
) {
    fun resetPriceFields() {
        // Assigns a fresh map instead of clearing, so a map reference taken earlier keeps its old
        // entries.
        categoryPrices = HashMap()
    }
}
