/*
 * Gson-mapped attestation payload whose method and platform both default to "skip".
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class AttestationModel(
    @SerializedName("method")
    val method: String = "skip",
    @SerializedName("platform")
    val platform: String = "skip"
)
