/*
 * Starts passkey login for the saved phone number. It shows loading, calls loginInit, and sends
 * success and each error kind to a LoginVerifyCallback built with a different integer.
 */
package login

import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

internal class RequestEasyLoginCoroutine(
    private val interactor: LoginByPasskeyInteractor,
) {

    suspend operator fun invoke() {
        // Without saved data or a phone number it returns before loading starts, so the view never
        // changes.
        val data = interactor.getSavedCredentialDataUseCase.getUserData() ?: return
        val nonEmptyPhoneNumber = data.phoneNumber ?: return
        interactor.presenter?.requestLoginByPasskeyStart()

        interactor.loginDataLayer.run {
            loginInit(nonEmptyPhoneNumber)
                .then(LoginVerifyCallback(interactor, 0))
                .catchServerError(LoginVerifyCallback(interactor, 1))
                .catchConnectionError(LoginVerifyCallback(interactor, 2))
                .catchUnknownError(LoginVerifyCallback(interactor, 3))
        }
    }
}
