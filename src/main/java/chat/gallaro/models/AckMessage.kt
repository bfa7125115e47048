/*
 * Gson model of the message ids the server reports as delivered and as read.
 */
package chat.gallaro.models

import com.google.gson.annotations.SerializedName

data class AckMessage(

    @SerializedName("delivered_message_ids")
    val deliveredMessageIds: List<Long>,

    @SerializedName("read_messages_ids")
    val readMessageIds: List<Long>
)
