/*
 * Response holding the report reasons a user can choose together with the reports already
 * submitted.
 */
package chat.gallaro.models

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ChatReportsResponse(

    @SerializedName("available_reports")
    val availableReports: List<AvailableReport>,

    @SerializedName("submitted_reports")
    val submittedReports: List<SubmittedRequest>

) : BaseResponse()
