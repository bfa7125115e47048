/*
 * Collects throttled edit-phone clicks. For each click it reports the elapsed stopwatch time and
 * opens the OTP login page. The nested collector does the per-click work and reads the saved phone
 * number again on every click.
 */
package login

import android.os.Bundle
import app.ui.extensions.throttleFirst
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveEditPhoneClickCoroutine(
    private val interactor: LoginByPasskeyInteractor,
) {

    suspend operator fun invoke() {
        interactor.editPhoneClickFlow.throttleFirst(1000).apply { // ignore repeated clicks within one second
            collect(EditPhoneClickCollector(interactor))
        }
    }

    class EditPhoneClickCollector(private val interactor: LoginByPasskeyInteractor) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            val data = interactor.getSavedCredentialDataUseCase.getUserData()
            val phoneNumber = data?.phoneNumber
            val args = Bundle()
            // The phone number goes under CHECK_PASSKEY_BYPASS_KEY only when the passkey is not
            // bypassed; otherwise an empty bundle is passed.
            if (!interactor.bypassPasskey) {
                args.putString("CHECK_PASSKEY_BYPASS_KEY", phoneNumber)
            }
            interactor.passkeyLoginReportHelper.reportClickEditPhoneNumber(interactor.stopwatch.getTimeDuration())

            interactor.navigateToOTPLoginPage(args)
        }
    }
}
