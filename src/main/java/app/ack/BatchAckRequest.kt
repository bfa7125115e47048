package app.ack

import app.error.model.BaseRequest
import cab.tallano.model.AckStrategy
import com.google.gson.annotations.SerializedName

/**
 * {
 *   "send_time_ms": 0,
 *   "acks": [
 *     {
 *       "receive_time": 0,
 *       "id": "string",
 *       "channel": "string",
 *       "type": "string"
 *     }
 *   ],
 *   "ack_strategy": "string"
 * }
 */

data class BatchAckRequest(
	@SerializedName("send_time_ms") val sendTimeMs: Long,
	@SerializedName("acks") val acks: List<AckRequest>,
	@SerializedName("ack_strategy") val ackStrategy: AckStrategy,
) : BaseRequest()
