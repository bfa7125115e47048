/*
 * Sends the registration verification request and hands the outcome to an interactor callback.
 * Success and each failure kind (unknown, server, connection) get their own integer code, so one
 * callback type can tell them apart.
 */
package torraNex

import network.catchConnectionError
import network.catchServerError
import network.catchUnknownError
import network.then
import passkey.model.RegisterVerifyRequest

internal class RequestRegisterVerifyCoroutine (private val interactor: TorraNexInteractor, private val verifyRequest: RegisterVerifyRequest) {

  suspend operator fun invoke() {
    interactor.registerDataLayer.registerVerify(verifyRequest)
      .then(InteractorErrorCallback<Void?>(interactor, 4))
      .catchUnknownError(InteractorErrorCallback(interactor, 5))
      .catchServerError(InteractorErrorCallback(interactor, 6))
      .catchConnectionError(InteractorErrorCallback(interactor, 7))
  }
}
