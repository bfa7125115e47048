/*
 * Runs the success steps after registration is verified: saves user data, hides loading, reports
 * success with the recorded duration, passes a success result on, then leaves the screen.
 */
package affect

import cab.tallano.passenger.passkey.api.data.models.CretePasskeyResult

class OnRegisterVerifySuccessLambda(private val createPasskeyInteractor: CreatePasskeyInteractor) {
    suspend operator fun invoke() {
        createPasskeyInteractor.saveUserData()
        createPasskeyInteractor.presenter?.loading(false)

        createPasskeyInteractor.createPasskeyReportHelper.reportCreatePasskeySuccessFull(createPasskeyInteractor.timeRecorder.getTimeDuration())
        createPasskeyInteractor.credentialCreationCallbackResult(CretePasskeyResult.Success)
        createPasskeyInteractor.router?.onBackPressed(createPasskeyInteractor.activity)
    }
}
