/*
 * Holds the Gson-mapped fields of a registration response; attestationObject may be null, while
 * transports is declared non-null.
 */
package passkey.model

import com.google.gson.annotations.SerializedName

data class AttestationResponse(
    @SerializedName("clientDataJSON")
    val clientDataJSON: String,
    @SerializedName("attestationObject")
    val attestationObject: String?,
    @SerializedName("transports")
    val transports: List<String>
) {
    /**
     * Uses the label Response, the same label the assertion type's toString uses.
     */
    override fun toString(): String {
        return "Response(clientDataJSON=$clientDataJSON, attestationObject=$attestationObject, transports=$transports)"
    }
}
