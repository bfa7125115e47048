/*
 * Asks fidoSignInUseCase for a sign-in intent built from the login-init response and launches it
 * through the interactor's result launcher.
 */
package login

import androidx.activity.result.IntentSenderRequest
import passkey.model.LoginInitResponse

internal class SignInByFidoCoroutine(
    private val interactor: LoginByPasskeyInteractor,
    private val request: LoginInitResponse,
) {
    suspend operator fun invoke() {
        interactor.fidoSignInUseCase.signIn(request)?.let {
            // launch returns Unit, so this fallback runs only when resultLauncher is null. Like a
            // null intent, it reports the failure and calls handleFidoFailure.
            interactor.resultLauncher?.launch(IntentSenderRequest.Builder(it).build()) ?: run {
                interactor.passkeyLoginReportHelper.reportLoginByPasskeyFidoIntentNull()
                interactor.handleFidoFailure()
            }
        } ?: run {
            interactor.passkeyLoginReportHelper.reportLoginByPasskeyFidoIntentNull()
            interactor.handleFidoFailure()
        }
    }
}
