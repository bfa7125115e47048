/*
 * Gson model that binds an error's message, title and description to JSON keys of the same names.
 */
package app.error.model

import com.google.gson.annotations.SerializedName

data class ErrorDataModel(
    @SerializedName("message")
    var message: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String
)
