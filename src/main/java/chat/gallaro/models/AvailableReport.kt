/*
 * Gson model of one selectable report reason, where the JSON explanation field maps to subtitle
 * and every field is nullable.
 */
package chat.gallaro.models

import com.google.gson.annotations.SerializedName

data class AvailableReport(

    @SerializedName("index")
    val index: Int?,

    @SerializedName("is_description_required")
    val isDescriptionRequired: Boolean?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("explanation")
    val subtitle: String?
)
