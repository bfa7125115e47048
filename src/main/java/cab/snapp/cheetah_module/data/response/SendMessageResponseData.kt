package cab.snapp.cheetah_module.data.response

import com.google.gson.annotations.SerializedName

/**
 * This is a class that responses The datas in a unique message sending request
 * @property id the id of that unique message
 * @property time the time that uniqued message sent to server
 * @property uid a copy of uid that replies to us to identifing that unique message
 */

data class SendMessageResponseData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("sent_time")
    var time: String = "",
    @SerializedName("client_message_uid")
    var uid: Int = 0
)
