/*
 * Asks the register use case for a pending intent built from the payload and server options, and
 * launches it through the interactor's credential launcher. If no intent comes back, or no
 * launcher is set, it reports a pop-up failure tagged ClientSetupError and then shows the passkey
 * generation error.
 */
package affect

import androidx.activity.result.IntentSenderRequest

import cab.tallano.passenger.passkey.impl.data.model.CreatePasskeyErrorType

import passkey.model.RegisterInitResponse

class RegisterPasskeyLambda (private val createPasskeyInteractor: CreatePasskeyInteractor,
        private val payload: String,
        private val options: RegisterInitResponse){
    suspend operator fun invoke() {
        val pendingIntent = createPasskeyInteractor.fidoRegisterUseCase.register(payload, options)

        if (pendingIntent != null) {
            // Without a launcher the credential pop-up cannot be shown, so it is reported as a setup failure
            createPasskeyInteractor.credentialLauncher?.launch(
                IntentSenderRequest.Builder(pendingIntent).build(),
            )
                ?: createPasskeyInteractor.createPasskeyReportHelper.reportCreatePasskeyPopUpFailed(
                    "ClientSetupError",
                ).also {
                    createPasskeyInteractor.showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
                }
        } else {
            // A null intent from the use case gets the same report and error as a missing
            // launcher.
            createPasskeyInteractor.createPasskeyReportHelper.reportCreatePasskeyPopUpFailed(
                "ClientSetupError",
            ).also {
                createPasskeyInteractor.showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
            }
        }
    }
}
