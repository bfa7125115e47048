/*
 * Suspends while the interactor's save use case stores the session captured at construction;
 * calling it again stores that same session.
 */
package verifyotp

import app.auth.LatestOtpSessionModel

class SaveOtpSessionAction(
    private val interactor: VerifyOtpInteractor,
    private val otpSession: LatestOtpSessionModel
) {
    suspend operator fun invoke() {
        interactor.saveOtpSessionUseCase.saveOtpSession(otpSession)
    }
}
