/*
 * Runs the email registration request and routes its result to the interactor's success,
 * connection, unknown or server-error handler.
 */
package app.lambda

import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

suspend fun EditEmailInteractor.registerEmailCoroutine(email: String) {
    val res = profileDataManager.registerEmail(email)
    res
        .then { onRegisterEmailSuccess() }
        .catchConnectionError { onRegisterEmailConnectionError() }
        .catchUnknownError { onRegisterEmailUnknownError() }
        .catchServerError { onRegisterEmailServerError(it) }
}
