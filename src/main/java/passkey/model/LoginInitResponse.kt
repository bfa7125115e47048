package passkey.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The server's assertion options for the passkey sign-in (challenge, relying party, allowed credentials).
 */
data class LoginInitResponse(
    @SerializedName("publicKey")
    val publicKey: AuthPublicKey
) : BaseResponse()
