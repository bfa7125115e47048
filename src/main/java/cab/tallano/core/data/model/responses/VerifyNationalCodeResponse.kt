/*
 * Wraps the result of a national code check, and callers branch on its status through chained
 * handlers.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class VerifyNationalCodeResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("retry_config")
    val retryConfig: RetryConfig? = null
) : BaseResponse() {
    /**
     * Each handler returns this, so a chain such as
     * r.onCodeVerified{}.onCodeDoesNotBelongToPhoneNumber{}.onRetry{} with status 2 runs only the
     * middle action, and a status outside 0 to 2 runs none of them.
     */
    fun onCodeVerified(action: () -> Unit): VerifyNationalCodeResponse {
        if (status == 1) action()
        return this
    }

    fun onCodeDoesNotBelongToPhoneNumber(action: () -> Unit): VerifyNationalCodeResponse {
        if (status == 2) action()
        return this
    }

    fun onRetry(action: () -> Unit): VerifyNationalCodeResponse {
        if (status == 0) action()
        return this
    }

    data class RetryConfig(
        @SerializedName("duration")
        val duration: String,
        @SerializedName("interval")
        val interval: String
    )
}
