package com.fenmetor.flight_module.data.model.domestic.request

import com.google.gson.annotations.SerializedName

/**
 * A report event that the flight server forwards to the report service: its name and parameters.
 */
data class STWebEngageEvent(
    @SerializedName("eventName") val eventName: String,
    @SerializedName("eventData") val eventData: HashMap<String, Any>
)
