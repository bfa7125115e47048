/*
 * Declares six suspend sign-in and recovery calls. Each sends one request model (generateCaptcha a
 * string) and returns a NetworkResult whose error side is a NetworkErrorException subtype.
 */
package app.auth

import app.error.model.BaseResponse
import cab.tallano.core.data.model.responses.GenerateCaptchaResponseModel
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/**
 * The sign-in requests. Each result holds either the server's answer or the request's error.
 */
interface AuthService {
    /**
     * verifyOtp, setupProfile and verifyRecoverAccount all answer with the same GrantResponseModel
     * type.
     */
    suspend fun verifyOtp(otpAuthRequestModel: OtpAuthRequestModel): NetworkResult<out NetworkErrorException, GrantResponseModel>

    /**
     * CaptchaUseCase passes a constant string here; the call adds nothing to it.
     */
    suspend fun generateCaptcha(encodedString: String): NetworkResult<out NetworkErrorException, GenerateCaptchaResponseModel>

    suspend fun otpRequest(otpRequestModel: OtpRequestModel): NetworkResult<out NetworkErrorException, OtpResponseModel>

    suspend fun setupProfile(setupProfileRequestModel: SetupProfileRequestModel): NetworkResult<out NetworkErrorException, GrantResponseModel>

    suspend fun verifyRecoverAccount(verifyRecoverAccountRequestModel: VerifyRecoverAccountRequestModel): NetworkResult<out NetworkErrorException, GrantResponseModel>

    /**
     * Unlike the others, the success side is projected as out BaseResponse, so callers read only
     * BaseResponse members.
     */
    suspend fun recoverAccount(recoverAccountRequestModel: RecoverAccountRequestModel): NetworkResult<out NetworkErrorException, out BaseResponse>
}
