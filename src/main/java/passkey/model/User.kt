/*
 * Gson model of a user that maps the JSON keys id, name and displayName.
 */
package passkey.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("displayName") val displayName: String
)
