/*
 * Message entity parsed from the API, with value equality over text, sender, id and sent time.
 */
package cab.snapp.cheetah_module.data.response

import cab.snapp.cheetah_module.data.model.ResponseContent

import com.google.gson.annotations.SerializedName

/**
 * This class is a model used to parse messages received from the API into
 */
class MessageEntity(
    @SerializedName("content") val content: ResponseContent,
    @SerializedName("from") val from: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("sent_time") val sentTime: String,
) {
    override fun equals(other: Any?): Boolean {
        return if (other is MessageEntity) {
            content.text == other.content.text && from == other.from && id == other.id && sentTime == other.sentTime
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // The hash mixes text length, from and id, so equal entities hash alike because equals
        // compares all of these; for example, text "hi", from 1 and id 5 give 1958.
        var result = content.text?.length ?: 0
        result = 31 * result + from
        result = 31 * result + id
        return result
    }
}
