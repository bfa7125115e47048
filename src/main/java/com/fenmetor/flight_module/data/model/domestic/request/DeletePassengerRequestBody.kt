/*
 * Request body holding a document number and an issue place that may be null, serialized by Gson
 * under these keys.
 */
package com.fenmetor.flight_module.data.model.domestic.request

import com.google.gson.annotations.SerializedName

data class DeletePassengerRequestBody(
    @SerializedName("issuePlace") val issuePlace: String?,
    @SerializedName("documentNumber") val documentNumber: String,
)
