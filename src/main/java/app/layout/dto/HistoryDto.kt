/*
 * History entry read by Gson; "date_time" maps to dateTime, price stays a String and status is a
 * Boolean.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class HistoryDto(
    @SerializedName("description") val description: String,
    @SerializedName("date_time") val dateTime: String,
    @SerializedName("price") val price: String,
    @SerializedName("badge") val badge: String,
    @SerializedName("status") val status: Boolean,
)
