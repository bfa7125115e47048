/*
 * Holds per-credential settings, named for both Gson and kotlinx serialization.
 */
package passkey.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Values built in Kotlin or decoded by kotlinx without these keys get a null phoneNumber and both
 * flags set to true.
 */
@Serializable
data class CredentialData(
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("torraNexOnLogin")
    val torraNexOnLogin: Boolean = true,
    @SerializedName("passkeyBadge")
    val passkeyBadge: Boolean = true
)
