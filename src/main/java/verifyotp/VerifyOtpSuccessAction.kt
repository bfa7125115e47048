/*
 * On successful verification, clears the stored OTP session by saving null, reports the login,
 * then routes to the splash screen only if a router is set.
 */
package verifyotp

class VerifyOtpSuccessAction(private val interactor: VerifyOtpInteractor) {
    suspend operator fun invoke() {
        interactor.saveOtpSessionUseCase.saveOtpSession(null)
        interactor.authAnalyticsReportHelper.reportSuccessLogin()
        interactor.router?.goToSplash(interactor.activity)
    }
}
