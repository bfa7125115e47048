package app.network.validation

/**
 * Checks a request before it is sent; true means the inputs are rejected.
 */
interface RequestInputValidator {
    fun validateInputs(): Boolean
}
