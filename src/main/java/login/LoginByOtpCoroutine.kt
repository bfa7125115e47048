/*
 * Opens the OTP login page with the saved phone number under CELLPHONE_KEY; if no user data is
 * saved, that key holds null.
 */
package login

import android.os.Bundle

internal class LoginByOtpCoroutine(
    private val interactor: LoginByPasskeyInteractor,
) {

    suspend operator fun invoke() {
        val data = interactor.getSavedCredentialDataUseCase.getUserData()
        val phoneNumber = data?.phoneNumber
        val args =
            Bundle().apply {
                putString("CELLPHONE_KEY", phoneNumber)
            }
        interactor.navigateToOTPLoginPage(args)
    }
}
