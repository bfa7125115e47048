/*
 * Gson-mapped entry that names one allowed credential by type and id; transports becomes null when
 * absent.
 */
package passkey.model

import com.google.gson.annotations.SerializedName

data class AllowCredential(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("transports")
    val transports: List<String>?
)
