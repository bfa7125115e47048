/*
 * Gson fills these classes from the registration's first reply: the response wraps one
 * RegisterPublicKey, which nests the relying party, user, challenge, allowed algorithms, timeout
 * and authenticator selection, and FidoRepository.registerRequest takes the response to build the
 * FIDO2 client's intent.
 */
package passkey.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The server's creation options for a new passkey.
 */
data class RegisterInitResponse(
    @SerializedName("publicKey")
    val publicKey: RegisterPublicKey
) : BaseResponse()

data class RegisterPublicKey(
    @SerializedName("rp")
    val rp: RelyingParty,
    @SerializedName("user")
    val user: User,
    @SerializedName("challenge")
    val challenge: String,
    @SerializedName("pubKeyCredParams")
    val pubKeyCredParams: List<PubKeyCredParam>,
    @SerializedName("timeout")
    val timeout: Double,
    @SerializedName("authenticatorSelection")
    val authenticatorSelection: AuthenticatorSelection
)

data class RelyingParty(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)

/**
 * One credential type the server accepts, with alg as the numeric algorithm identifier the server
 * sends.
 */
data class PubKeyCredParam(
    @SerializedName("type")
    val type: String,
    @SerializedName("alg")
    val alg: Int
)
