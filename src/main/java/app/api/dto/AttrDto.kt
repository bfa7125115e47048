/*
 * Gson-mapped attributes of an item: priority, selected flag and badge text.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class AttrDto(
    @SerializedName("priority") val priority: Int,
    @SerializedName("selected") val selected: Boolean,
    @SerializedName("badge") val badge: String,
)
