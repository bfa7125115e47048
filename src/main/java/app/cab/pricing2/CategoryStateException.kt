package app.cab.pricing2

import app.error.model.ErrorModel

/**
 * Errors from the state of the category data rather than from a request; sealed, so every subtype
 * is declared here.
 */
sealed class CategoryStateException(message: String) : ErrorModel(message) {

    /**
     * Represents an error when data is already fetched
     * @param message The exception message.
     */
    class CategoryAlreadyFetchedException(message: String = "Category data is already fetched") : CategoryStateException(message)

    /**
     * Represents an error when coordinates are empty
     * @param message The exception message.
     */
    class EmptyCoordinatesException(message: String = "coordinates are empty") : CategoryStateException(message)
}
