/*
 * Describes the options for a sign-in request as Gson-mapped fields, and extends BaseResponse so
 * it can be passed wherever that type is expected.
 */
package passkey.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Because timeout is a Double, a whole-number JSON value such as 60000 still maps.
 */
data class AuthPublicKey(
    @SerializedName("rpId")
    val rpId: String,
    @SerializedName("challenge")
    val challenge: String,
    @SerializedName("userVerification")
    val userVerification: String,
    @SerializedName("allowCredentials")
    val allowCredentials: List<AllowCredential>,
    @SerializedName("timeout")
    val timeout: Double,
    @SerializedName("extensions")
    val extensions: Extensions
) : BaseResponse()
