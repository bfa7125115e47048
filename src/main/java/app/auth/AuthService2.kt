/*
 * Sends authentication calls over HTTP through the injected ServiceInstances: captcha generation
 * goes through captchaInstance, and OTP, recovery and profile calls go through authInstance. Each
 * method builds a path from an ApiEndpoints version prefix plus endpoint pieces and attaches the
 * request body. It then wraps the request with asSafeCoroutineBuilder and suspends in execute. The
 * declared results are NetworkResult values pairing NetworkErrorException with the parsed response
 * model. The class holds no state besides the injected instances.
 */
package app.auth

import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.responses.GenerateCaptchaResponseModel
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import locale.LocaleManager
import result.NetworkResult

open class AuthService2 @Inject constructor(private val networkModules: ServiceInstances) : AuthService {
    companion object {}

    /**
     * Captcha generation skips authentication, and the encoded string goes into the path built by
     * ApiEndpoints.generateCaptcha.
     */
    override suspend fun generateCaptcha(encodedString: String): NetworkResult<out NetworkErrorException, GenerateCaptchaResponseModel> =
        networkModules.captchaInstance.GET(
            ApiEndpoints.generateCaptcha(encodedString),
            GenerateCaptchaResponseModel::class.java
        ).setDontNeedAuthentication().asSafeCoroutineBuilder()
            .execute()


    /**
     * Requests an OTP at v3 + mutOtp without authentication; verifyOtp appends auth to this same
     * base path.
     */
    override suspend fun otpRequest(request: OtpRequestModel) =
        networkModules.authInstance.POST(
            path = ApiEndpoints.ApiVersionPrefixes.v3 + ApiEndpoints.mutOtp,
            responseModel = OtpResponseModel::class.java
        ).setPostBody(request).setDontNeedAuthentication().apply {
            // The active locale string is sent as a header on every authInstance call here except
            // verifyRecoverAccount.
            addHeader("locale", LocaleManager.Companion.instance.getCurrentActiveLocaleString())
        }.asSafeCoroutineBuilder().execute()

    /**
     * Unlike otpRequest and verifyOtp, recovery does not call setDontNeedAuthentication, and it
     * parses the reply only as BaseResponse.
     */
    override suspend fun recoverAccount(request: RecoverAccountRequestModel) =
        networkModules.authInstance.POST(
            path = ApiEndpoints.ApiVersionPrefixes.signupV2 + ApiEndpoints.signupRecoverAccount,
            responseModel = BaseResponse::class.java
        ).setPostBody(request).apply {
            addHeader("locale", LocaleManager.Companion.instance.getCurrentActiveLocaleString())
        }.asSafeCoroutineBuilder().execute()

    /**
     * Profile setup posts to signupV2 + otp and, like recovery, is not marked as needing no
     * authentication.
     */
    override suspend fun setupProfile(request: SetupProfileRequestModel): NetworkResult<out NetworkErrorException, GrantResponseModel> =
        networkModules.authInstance.POST(
            path = ApiEndpoints.ApiVersionPrefixes.signupV2 + ApiEndpoints.otp,
            responseModel = GrantResponseModel::class.java
        ).setPostBody(request).apply {
            addHeader("locale", LocaleManager.Companion.instance.getCurrentActiveLocaleString())
        }.asSafeCoroutineBuilder().execute()

    /**
     * OTP verification is unauthenticated and yields a GrantResponseModel carrying the issued
     * tokens.
     */
    override suspend fun verifyOtp(request: OtpAuthRequestModel): NetworkResult<out NetworkErrorException, GrantResponseModel> =
        networkModules.authInstance.POST(
            path = ApiEndpoints.ApiVersionPrefixes.v3 + ApiEndpoints.mutOtp + ApiEndpoints.auth,
            responseModel = GrantResponseModel::class.java
        ).setPostBody(request).setDontNeedAuthentication().apply {
            addHeader("locale", LocaleManager.Companion.instance.getCurrentActiveLocaleString())
        }.asSafeCoroutineBuilder().execute()

    /**
     * This is the only PATCH call here; it still sends its body through setPostBody and adds no
     * locale header.
     */
    override suspend fun verifyRecoverAccount(request: VerifyRecoverAccountRequestModel): NetworkResult<out NetworkErrorException, GrantResponseModel> =
        networkModules.authInstance.PATCH(
            path = ApiEndpoints.ApiVersionPrefixes.v2 + ApiEndpoints.verifyRecoverAccount,
            responseModel = GrantResponseModel::class.java
        ).setPostBody(request).asSafeCoroutineBuilder().execute()
}
