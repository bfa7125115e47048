package app.sos.model

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Request body whose note Gson writes as message. The note may be null.
 */
data class SOSNoteRequest(@SerializedName("message") var sosMessage: String? = null) : BaseRequest()
