/*
 * Errors for fetching cab prices. Because the class is sealed, a when over them can cover both
 * cases without an else.
 */
package cab.snapp.passenger.data.cab.price.model

sealed class FetchCabPriceError(message: String) : Throwable(message) {
    class CategoryInvalidData(message: String = "Category data is invalid for request") : FetchCabPriceError(message)
    class DuplicateRequest(message: String) : FetchCabPriceError(message)
}
