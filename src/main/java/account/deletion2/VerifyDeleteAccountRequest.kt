/*
 * Gson request body carrying a code, a numeric reason and an optional description; it extends
 * BaseRequest.
 */
package account.deletion2

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class VerifyDeleteAccountRequest(
    @SerializedName("code") val code: String,
    @SerializedName("reason") val reason: Int,
    @SerializedName("description") val description: String?
) : BaseRequest()
