/*
 * Reads the live location payload nested under the JSON key live_location.
 */
package chat.gallaro.models

import com.google.gson.annotations.SerializedName

data class LiveLocationContentResponseWrapper(
    @SerializedName("live_location")
    val liveLocation: LiveLocationContentResponse
)
