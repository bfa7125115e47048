/*
 * Gson log event wrapping a CitySearchPayload; type and context come from the caller, while
 * service is fixed for every instance.
 */
package search

import app.di.models.LogEvent
import com.google.gson.annotations.SerializedName

data class CitySearchService(
    @SerializedName("type") override val type: Int,
    @SerializedName("context") override val logContext: Int,
    @SerializedName("payload") override val payLoad: CitySearchPayload
) : LogEvent() {

    companion object {
        /**
         * Every CitySearchService serializes this value, 3, as its service.
         */
        const val SERVICE_IDENTIFIER = 3
    }

    @SerializedName("service")
    override val service: Int = SERVICE_IDENTIFIER
}
