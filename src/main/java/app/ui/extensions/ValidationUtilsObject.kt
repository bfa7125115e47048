package app.ui.extensions

/**
 * The form checks for callers that hand the value as an argument.
 */
object ValidationUtils {
    fun isEmailValid(email: String): Boolean = email.isEmailValid()

    fun isIranianNationalCodeValid(code: String): Boolean = code.isIranianNationalCodeValid()
}
