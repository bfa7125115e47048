/*
 * Gson log event wrapping a GetCityPayload; type and context come from the caller, while service
 * is fixed for every instance.
 */
package search

import app.di.models.LogEvent
import com.google.gson.annotations.SerializedName

data class GetCityService(
    @SerializedName("type") override val type: Int,
    @SerializedName("context") override val logContext: Int,
    @SerializedName("payload") override val payLoad: GetCityPayload
) : LogEvent() {

    companion object {
        /**
         * Every GetCityService serializes this value, 4, as its service.
         */
        const val SERVICE_IDENTIFIER = 4
    }

    @SerializedName("service")
    override val service: Int = SERVICE_IDENTIFIER
}
