/*
 * Holds the Gson-mapped fields of an authenticator's sign-in response; userHandle is null when the
 * JSON omits it.
 */
package passkey.model

import com.google.gson.annotations.SerializedName

data class AssertionResponse(
    @SerializedName("clientDataJSON")
    val clientDataJSON: String,
    @SerializedName("authenticatorData")
    val authenticatorData: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("userHandle")
    val userHandle: String?
) {
    /**
     * Replaces the data class default with the label Response and prints every field, signature
     * included, in full.
     */
    override fun toString(): String {
        return "Response(clientDataJSON=$clientDataJSON, authenticatorData=$authenticatorData, signature=$signature, userHandle=$userHandle)"
    }
}
