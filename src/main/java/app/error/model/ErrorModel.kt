package app.error.model

import com.google.gson.annotations.SerializedName

/**
 * An error body from the server: {"status": ..., "data": {"message": ...}}.
 */
open class ErrorModel(@SerializedName("message") var message: String? = null) : BaseResponse() {

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("data")
    var data: ErrorDataModel? = null
}
