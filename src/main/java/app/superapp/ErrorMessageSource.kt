/*
 * A shared flow of error texts, and a suspending call that sends one.
 */
package app.superapp

import kotlinx.coroutines.flow.SharedFlow

interface ErrorMessageSource {
    val errorMessageObservable: SharedFlow<String>

    suspend fun sendErrorMessage(message: String)
}
