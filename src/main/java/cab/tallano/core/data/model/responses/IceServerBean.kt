package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * One ICE server of the call config: its type ("turn" or "stun"), its address, and the
 * credentials a TURN server asks for.
 */
data class IceServerBean(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("password")
    val password: String? = null,
)
