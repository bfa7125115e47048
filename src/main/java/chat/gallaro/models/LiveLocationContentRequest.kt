/*
 * Request body for sending a live-location chat message. Content holds the text, a type that
 * defaults to the live-location message type, and optional live-location data, while localId is
 * sent as client_message_uid.
 */
package chat.gallaro.models

import app.error.model.BaseRequest
import cab.tallano.chat.impl.gallaro.data.remote.v2.models.MessageType
import com.google.gson.annotations.SerializedName

data class LiveLocationContentRequest(

    @SerializedName("content")
    val content: Content,

    @SerializedName("client_message_uid")
    val localId: Long

) : BaseRequest() {

    data class Content(

        @SerializedName("text")
        val text: String,

        @SerializedName("type")
        val type: Int = MessageType.LIVE_LOCATION.value,

        @SerializedName("live_location")
        val liveLocation: LiveLocationRequest? = null
    ) {

        /**
         * Carries the action code with latitude and longitude as Float values.
         */
        data class LiveLocationRequest(

            @SerializedName("action")
            val action: Int,

            @SerializedName("lat")
            val lat: Float,

            @SerializedName("lng")
            val lng: Float
        )
    }
}
