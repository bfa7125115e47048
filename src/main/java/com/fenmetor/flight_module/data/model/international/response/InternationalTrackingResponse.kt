package com.fenmetor.flight_module.data.model.international.response

import com.google.gson.annotations.SerializedName

/**
 * An international ticket looked up by its tracking code: its state and the link of its pdf.
 */
data class InternationalTrackingResponse(
    @SerializedName("trackingCode") val trackingCode: String,
    @SerializedName("status") val status: String?,
    @SerializedName("pdfUrl") val pdfUrl: String?
)
