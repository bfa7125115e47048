/*
 * Gson-mapped call settings: four timeouts and a list of ICE servers, defaulting to 0 and an empty
 * list when constructed directly.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class CallBeanEntity(
    @SerializedName("ack_timeout")
    val ackTimeout: Int = 0,
    @SerializedName("disconnect_timeout")
    val disconnectTimeout: Int = 0,
    @SerializedName("ice_servers")
    val iceServers: List<IceServerBean> = emptyList(),
    @SerializedName("in_call_timeout")
    val inCallTimeout: Int = 0,
    @SerializedName("ringing_timeout")
    val ringingTimeout: Int = 0,
)
