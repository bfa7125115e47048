/*
 * Stores the OTP response as the latest session and then routes to OTP verification.
 */
package app.authentication.phonenumberentry

import app.auth.LatestOtpSessionModel
import app.auth.OtpResponseModel

suspend fun PhoneNumberEntryInteractor.onRequestOtpSuccess(
    mutOtpResponseModel: OtpResponseModel,
    phoneNumber: String,
) {
    val lastOtpSession = getLastOtpSession()
    // An existing session is copied, keeping its other fields such as the guide flag; with none
    // saved, a new one is created with the guide flag set to true.
    val otpSessionModel = if (lastOtpSession != null) {
        lastOtpSession.copy(
            otpResponseModel = mutOtpResponseModel,
            phoneNumber = phoneNumber,
            lastOtpRequestTime = System.currentTimeMillis()
        )
    } else {
        LatestOtpSessionModel(
            otpResponseModel = mutOtpResponseModel,
            lastOtpRequestTime = System.currentTimeMillis(),
            shouldShowOtpGuideOnNextOtpRequest = true,
            phoneNumber = phoneNumber
        )
    }
    saveOtpSessionUseCase.saveOtpSession(otpSessionModel)
    routeToVerifyOtp()
}
