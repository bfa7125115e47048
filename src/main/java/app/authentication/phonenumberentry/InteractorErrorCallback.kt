/*
 * Handles failures for PhoneNumberEntryInteractor. Ids 0 and 1 report p1, which must be an
 * Exception, to analytics; ids 2, 3 and any other id call onGenerateCaptchaError.
 */
package app.authentication.phonenumberentry

/**
 * Handles analytics reporting and captcha generation failures for the interactor,
 * picking the handler by [callbackId].
 */
class InteractorErrorCallback(
    private val interactor: PhoneNumberEntryInteractor,
    private val callbackId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> interactor.authAnalyticsReportHelper.reportException(p1 as Exception)
            1 -> interactor.authAnalyticsReportHelper.reportException(p1 as Exception)
            // Only a server error also reports a captcha server error, after the interactor's
            // error handler runs.
            2 -> {
                interactor.onGenerateCaptchaError()
                interactor.authAnalyticsReportHelper.reportCaptchaServerError()
            }
            3 -> interactor.onGenerateCaptchaError()
            else -> interactor.onGenerateCaptchaError()
        }
    }
}
