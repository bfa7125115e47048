package torraNex

import androidx.activity.result.IntentSenderRequest
import cab.tallano.passenger.passkey.impl.data.model.CreatePasskeyErrorType
import passkey.model.RegisterInitResponse

/**
 * Runs one registration attempt; the launched request's outcome comes back through the launcher's
 * result callback, not from this call.
 */
internal class RegisterCoroutine (private val interactor: TorraNexInteractor, private val registrationId: String, private val options: RegisterInitResponse) {

  suspend operator fun invoke() {
    // Reports a failure when there is no pending intent or no launcher to start it with
    interactor.fidoRegisterUseCase.register(registrationId, options)?.let { passKeyRequest ->
      interactor.createPasskeyLauncher?.launch(
        IntentSenderRequest.Builder(passKeyRequest).build()
      )
    } ?: interactor.run {
      torraNexReportHelper.reportCreatePasskeyFailed("ClientSetupError")
      handleCreatePasskeyError(
        CreatePasskeyErrorType.PasskeyGenerationError
      )
    }
  }
}
