/*
 * Request body carrying only the email address, serialized under the JSON key "email".
 */
package app.user.model

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class RegisterEmailRequest(
    @SerializedName("email")
    var email: String,
) : BaseRequest()
