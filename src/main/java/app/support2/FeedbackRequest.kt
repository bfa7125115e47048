/*
 * Request body that sends a single integer feedback value.
 */
package app.support2

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
        @SerializedName("feedback") val feedback: Int
) : BaseRequest()
