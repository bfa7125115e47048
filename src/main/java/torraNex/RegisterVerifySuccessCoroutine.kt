/*
 * Completes a successful passkey registration in order: save user data, clear loading, report
 * success with elapsed time, then deliver the success result.
 */
package torraNex

import cab.tallano.passenger.passkey.api.data.models.CretePasskeyResult

internal class RegisterVerifySuccessCoroutine (private val interactor: TorraNexInteractor) {

  suspend operator fun invoke() {
    with(interactor) {
      saveUserData()
      presenter?.loading(loading = false)
      torraNexReportHelper.reportPasskeySetupSuccessFull(timeTracker.getTimeDuration())
      handleCredentialCreationResult(CretePasskeyResult.Success)
    }
  }
}
