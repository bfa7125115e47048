/*
 * Gson model of a message template, holding its type and detail strings.
 */
package app.galtedex

import com.google.gson.annotations.SerializedName

data class GalmelorMessageTemplateModel(
    @SerializedName("type") var type: String? = null,
    @SerializedName("detail") var detail: String? = null
)
