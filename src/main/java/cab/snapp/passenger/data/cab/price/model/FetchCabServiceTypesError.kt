/*
 * Errors for fetching service types, one for empty coordinates and one for data already fetched.
 * Each error has a default message, so it can be built without arguments.
 */
package cab.snapp.passenger.data.cab.price.model

sealed class FetchCabServiceTypesError(message: String) : Throwable(message) {
    class EmptyCoordinates(message: String = "coordinates are empty") : FetchCabServiceTypesError(message)
    class AlreadyFetched(message: String = "Category data is already fetched") : FetchCabServiceTypesError(message)
}
