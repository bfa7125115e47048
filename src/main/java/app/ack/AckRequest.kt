/*
 * Holds one acknowledgement entry; Gson maps each field to its snake_case JSON key.
 */
package app.ack

import com.google.gson.annotations.SerializedName

data class AckRequest(
	@SerializedName("receive_time") val receiveTime: Long,
	@SerializedName("id") val id: String,
	@SerializedName("channel") val channel: String,
	@SerializedName("type") val type: String,
)
