package app.cab.pricing2

import app.error.model.ErrorModel

/**
 * Represents possible errors that may happen during category request.
 *
 * @param message The exception message.
 */
sealed class CategoryException(message: String) : ErrorModel(message) {

    /**
     * Represents an error in which the category data is invalid for the request.
     * @param message The exception message.
     */
    class InvalidCategoryDataException(message: String = "Category data is invalid for request") : CategoryException(message)

    /**
     * Represents an error in a category request.
     * @param message The exception message.
     */
    class CategoryRequestException(message: String) : CategoryException(message)
}
