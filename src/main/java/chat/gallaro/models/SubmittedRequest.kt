/*
 * Gson model of an indexed entry with a title, where the JSON key explanation fills subtitle.
 */
package chat.gallaro.models

import com.google.gson.annotations.SerializedName

data class SubmittedRequest(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("explanation")
    val subtitle: String?
)
