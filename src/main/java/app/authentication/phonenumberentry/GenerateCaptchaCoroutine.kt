/*
 * Requests a captcha and chains its outcome: success goes to OtpRequestCallback with isResend,
 * while server, connection and unknown errors go to InteractorErrorCallback ids 2, 3 and 4.
 */
package app.authentication.phonenumberentry

import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

suspend fun PhoneNumberEntryInteractor.callGenerateCaptchaService(isResend: Boolean) {
    authenticationDataLayer.generateCaptcha("YOUR_CAPTCHA_PUBLIC_KEY")
        .then(OtpRequestCallback(this, isResend, 0))
        .catchServerError(InteractorErrorCallback(this, 2))
        .catchConnectionError(InteractorErrorCallback(this, 3))
        .catchUnknownError(InteractorErrorCallback(this, 4))
}
