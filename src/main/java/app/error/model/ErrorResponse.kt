package app.error.model

import com.google.gson.annotations.SerializedName

/**
 * An OAuth-style error body: {"error": ..., "error_description": ...}.
 */
class ErrorResponse {

    @SerializedName("error")
    var error: String? = null

    @SerializedName("error_description")
    var errorDescription: String? = null
}
