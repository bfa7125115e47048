/*
 * Search log event whose JSON keys are set by Gson annotations; service is fixed to
 * SERVICE_IDENTIFIER rather than passed in.
 */
package search

import app.di.models.LogEvent
import com.google.gson.annotations.SerializedName

data class SearchService(
    @SerializedName("type") override val type: Int,
    @SerializedName("context") override val logContext: Int,
    @SerializedName("payload") override val payLoad: SearchPayload
) : LogEvent() {
    @SerializedName("service") override val service: Int = SERVICE_IDENTIFIER
    companion object {
        const val SERVICE_IDENTIFIER: Int = 2
    }
}
